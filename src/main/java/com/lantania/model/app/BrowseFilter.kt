/*
 * Names a browse filter by a code string, uses that code as the key for paging data sources, and
 * carries it through serialization or a parcel. The companion holds the preset filters, and toSort
 * and bySort convert between codes and Sort values.
 */
package com.lantania.model.app

import android.os.Parcel
import android.os.Parcelable

import com.lantania.data.Sort

import kotlinx.serialization.Serializable

import paging.DataSourceKeyed

@Serializable
data class BrowseFilter(val code: String, val label: String? = null) : DataSourceKeyed, Parcelable {
    override fun getDataSourceKey() = "browseFilter:$code"

    /**
     * Returns the Sort whose name equals code, or null when no constant matches, since valueOf
     * throws for unknown names.
     */
    fun toSort(): Sort? = try {
        Sort.valueOf(code)
    } catch (e: Exception) {
        null
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(label)
    }

    companion object {
        val POPULAR = BrowseFilter("POPULAR")

        val POPULARITY = BrowseFilter("POPULARITY")

        val UPDATED = BrowseFilter("UPDATED")

        val TITLE = BrowseFilter("TITLE")

        val ADDED = BrowseFilter("CREATED")

        val NEWEST = BrowseFilter("RECENT")

        val OLDEST = BrowseFilter("OLDEST")

        val FREE = BrowseFilter("FREE")

        val JOIN = BrowseFilter("JOIN")


        /**
         * Only POPULARITY, UPDATED and TITLE map back to a filter; null or any other Sort gives
         * null.
         */
        fun bySort(sort: Sort?) = when (sort) {
            Sort.POPULARITY -> POPULARITY
            Sort.UPDATED -> UPDATED
            Sort.TITLE -> TITLE
            else -> null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrowseFilter> {
            // Reads code then label in the order writeToParcel wrote them; code must not be null.
            override fun createFromParcel(parcel: Parcel) =
                BrowseFilter(
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<BrowseFilter>(size)
        }
    }
}
