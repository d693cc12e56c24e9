/*
 * Carries a string resource id with optional format arguments as a Parcelable. writeToParcel sets
 * the field order, and CREATOR must read the fields back in that same order.
 */
package com.lantania.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.h_2

data class StringResource(
        val resId: Int,
        val args: List<Any>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(resId)
            // A 1 or 0 flag marks whether args exist. For example, listOf("a", 3) writes resId, 1,
            // 2, "a", 3, while null writes resId, 0.
            if (args != null) {
                writeInt(1)
                writeInt(args.size)
                args.forEach { writeValue(it) }
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringResource> = h_2(25)
    }
}
