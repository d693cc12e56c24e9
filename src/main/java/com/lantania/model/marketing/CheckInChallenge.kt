/*
 * Holds a check-in challenge with its per-day CheckIn entries and flattens it into one Parcel. The
 * scalars come first, then the list as a count followed by each entry. Reading takes the count,
 * presizes an ArrayList and calls CheckIn.CREATOR that many times on the same parcel, so entries
 * keep their list order.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class CheckInChallenge(
    val id: Long,
    val offsetTime: Long,
    val maximumInkAmount: Int,
    val totalEarnedInkAmount: Int,
    val inkDiscountSaleDeserved: Boolean,
    val inkExpirationDays: Int,
    val checkInList: List<CheckIn>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeLong(offsetTime)
            writeInt(maximumInkAmount)
            writeInt(totalEarnedInkAmount)
            writeInt(if (inkDiscountSaleDeserved) 1 else 0)
            writeInt(inkExpirationDays)
            writeInt(checkInList.size)
            checkInList.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CheckInChallenge> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CheckInChallenge(
                readLong(),
                readLong(),
                readInt(),
                readInt(),
                readInt() != 0,
                readInt(),
                readInt().let { size ->
                    ArrayList<CheckIn>(size).apply {
                        // this@with names the outer Parcel, because a plain this inside apply
                        // would be the ArrayList. With a count of 0 the loop never runs and the
                        // list is empty.
                        repeat(size) { add(CheckIn.CREATOR.createFromParcel(this@with)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CheckInChallenge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInChallenge> = Creator()
    }
}
