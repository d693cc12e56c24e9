/*
 * Holds mutable paging state (since, page, optional sort, hasNext) that kotlinx can serialize and
 * that is written to a Parcel by hand. Creator must read the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.lantania.model

import android.os.Parcel
import android.os.Parcelable
import com.lantania.data.Sort
import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

@Serializable
data class Pagination(
    var since: Long = 0,
    var page: Int = 1,
    var sort: Sort? = null,
    var hasNext: Boolean = true
) : DataSourceKeyed, Parcelable {

    /**
     * Every instance returns the same key, whatever its fields hold.
     */
    override fun getDataSourceKey(): String = "pagination"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(since)
        dest.writeInt(page)
        // A null sort writes only the flag 0. Otherwise it writes flag 1 and then the enum name,
        // which Creator restores with Sort.valueOf, so the names must match Sort's constants.
        sort?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeInt(if (hasNext) 1 else 0)
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = Creator()
    }

    class Creator : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination = Pagination(
            parcel.readLong(),
            parcel.readInt(),
            if(parcel.readInt() == 0) null else Sort.valueOf(parcel.readString() as String),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<Pagination?> = arrayOfNulls(size)
    }
}
