/*
 * Holds a check-in status made of a day count and an availability flag. It can act as an
 * InboxGiftItem and travels as a Parcel of two ints.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.inbox.InboxGiftItem

data class CheckInStatus(
    val daysToGo: Int = 0,
    val availability: Boolean = false,
) : Parcelable, InboxGiftItem {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(daysToGo)
            // Written as 1 or 0 and read back as true for any nonzero int; with the defaults,
            // CheckInStatus() has 0 days to go and is unavailable.
            writeInt(if (availability) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CheckInStatus> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CheckInStatus(
                readInt(),
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CheckInStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInStatus> = Creator()
    }
}
