/*
 * Holds one day of a check-in challenge and parcels it field by field. CheckInChallenge writes and
 * reads its list of these inline through these same methods. The status enum travels as its
 * constant name, and valueOf throws IllegalArgumentException if the name matches no constant.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class CheckIn(
    val day: Int,
    val status: StatusCode,
    val earnedInkAmount: Int,
    val isLast: Boolean = false,
    val isToday: Boolean = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(day)
            writeString(status.name)
            writeInt(earnedInkAmount)
            writeInt(if (isLast) 1 else 0)
            writeInt(if (isToday) 1 else 0)
        }
    }

    override fun describeContents() = 0

    enum class StatusCode {
        WAITING, CHECKED_IN, MISSED, CLAIMED;

        fun isCheckedIn() = this == CHECKED_IN
        fun isClaimed() = this == CLAIMED
    }

    class Creator : Parcelable.Creator<CheckIn> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CheckIn(
                readInt(),
                StatusCode.valueOf(readString()!!),
                readInt(),
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CheckIn?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Default entry with day 0, WAITING status and no ink earned; isLast and isToday fall back
         * to false.
         */
        val NONE = CheckIn(
            day = 0,
            status = StatusCode.WAITING,
            earnedInkAmount = 0
        )

        @JvmField
        val CREATOR: Parcelable.Creator<CheckIn> = Creator()
    }
}
