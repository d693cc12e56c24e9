/*
 * Menu entry with an optional icon, a title resource and a mutable selected flag, written to
 * Parcels by hand.
 */
package com.lantania.model.app

import android.os.Parcel
import android.os.Parcelable

data class MenuItem(
    val id: Long,
    val iconRes: Int? = null,
    val titleRes: Int,
    var selected: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Reads id, icon flag, the icon if the flag is set, title, then selected as 1 or 0,
         * matching writeToParcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItem> = object : Parcelable.Creator<MenuItem> {
            // a zero flag marks a missing icon, otherwise the icon follows the flag
            override fun createFromParcel(source: Parcel) = MenuItem(
                source.readLong(), if (source.readInt() == 0) null else source.readInt(), source.readInt(), source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<MenuItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // A null icon is written as a lone 0; an icon of 7 is written as 1 then 7.
        if (iconRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconRes)
        }
        dest.writeInt(titleRes)
        dest.writeInt(if (selected) 1 else 0)
    }
}
