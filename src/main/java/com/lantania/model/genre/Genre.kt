/*
 * Models a genre that can be serialized and also passed through a Parcel using a hand-written
 * format. writeToParcel and Creator.createFromParcel must handle the fields in the same order, and
 * the companion CREATOR exposes the creator to Android. ALL has id 0 and no name, and stands for
 * every genre.
 */
package com.lantania.model.genre

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import paging.DataSourceKeyed

@Serializable
data class Genre(
    val id: Long,
    val name: String? = null,
    val abbr: String? = null,
    val books: Boolean = false,
    val groupId: Long = 0L,
    val shortcut: Boolean = false,
    val displayOrder: Int? = null
) : DataSourceKeyed, Parcelable {
    override fun getDataSourceKey(): String {
        return "genre:$id"
    }

    /**
     * A null name, as in ALL, yields "all genres"; otherwise the name is lowercased, so "Romance"
     * becomes "romance".
     */
    fun toTiaraCustomPropsValue(): String = name?.lowercase() ?: "all genres"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(abbr)
        // Booleans are written as ints, 1 for true, and any nonzero value reads back as true.
        dest.writeInt(if (books) 1 else 0)
        dest.writeLong(groupId)
        dest.writeInt(if (shortcut) 1 else 0)
        // A presence flag precedes the nullable display order
        if (displayOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(displayOrder)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre = Genre(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
    }

    companion object {
        val ALL = Genre(0)

        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = Creator()
    }
}
