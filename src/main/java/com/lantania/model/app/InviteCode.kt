/*
 * Holds an invite reward and an optional consumer, and implements Parcelable by hand, so CREATOR
 * and writeToParcel must keep the same field order.
 */
package com.lantania.model.app

import android.os.Parcel
import android.os.Parcelable

data class InviteCode(
    val reward: Int = 0,
    val consumer: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteCode> {
            // Reads reward, then consumer, mirroring writeToParcel; swapping them would misread
            // the parcel.
            override fun createFromParcel(parcel: Parcel): InviteCode = InviteCode(
                parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<InviteCode?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reward)
        out.writeString(consumer)
    }
}
