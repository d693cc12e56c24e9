/*
 * Holds one inbox gift, a kind and an amount, and moves it through an Android Parcel by writing
 * the kind as its enum name and then the amount as an int.
 */
package com.lantania.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class InboxMessageGift(
    val type: InboxMessageGiftType,
    val amount: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxMessageGift> =
            object : Parcelable.Creator<InboxMessageGift> {
                // Reads the fields in the order writeToParcel wrote them. A null name throws at
                // the !!, and a name with no matching constant makes valueOf throw.
                override fun createFromParcel(parcel: Parcel): InboxMessageGift {
                    return InboxMessageGift(
                        InboxMessageGiftType.valueOf(parcel.readString()!!),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<InboxMessageGift?> {
                    return arrayOfNulls(size)
                }

            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(amount)
    }
}
