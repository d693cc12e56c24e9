/*
 * Carries only a collection's id and title. It can be serialized with kotlinx or written to an
 * Android Parcel, where the id is written before the title.
 */
package com.lantania.model.collection

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CollectionSnippet(
    val id: Long,
    val title: String
): Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionSnippet> =
            object : Parcelable.Creator<CollectionSnippet> {
                // Reads the long and then the string, matching writeToParcel. The !! throws if the
                // title comes back null.
                override fun createFromParcel(parcel: Parcel): CollectionSnippet = CollectionSnippet(parcel.readLong(), parcel.readString()!!)
                override fun newArray(size: Int): Array<CollectionSnippet?> = arrayOfNulls(size)
            }
    }
}
