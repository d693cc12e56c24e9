/*
 * Links a series id to a language code and display name, and can be used with
 * kotlinx.serialization or passed as an Android Parcelable.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class SeriesLanguageLink(
    val seriesId: Long,
    val languageCode: String,
    val languageDisplayName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(seriesId)
        parcel.writeString(languageCode)
        parcel.writeString(languageDisplayName)
    }

    class Creator : Parcelable.Creator<SeriesLanguageLink> {
        override fun createFromParcel(parcel: Parcel): SeriesLanguageLink {
            val seriesId = parcel.readLong()
            // Fields are read in the order they were written: id, code, then display name. The !!
            // throws if either string comes back null, which the non-null constructor parameters
            // should rule out when writing.
            val languageCode = parcel.readString()!!
            val languageName = parcel.readString()!!

            return SeriesLanguageLink(seriesId, languageCode, languageName)
        }

        override fun newArray(size: Int): Array<SeriesLanguageLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesLanguageLink> = Creator()
    }
}
