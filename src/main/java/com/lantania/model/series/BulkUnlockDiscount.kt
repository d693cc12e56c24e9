/*
 * Carries a bulk-unlock discount that kotlinx serialization can encode and that Android can pass
 * as a Parcelable. The Creator reads the fields back in the same order that writeToParcel writes
 * them.
 */
package com.lantania.model.series

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BulkUnlockDiscount(
    val keyCnt: Int = 0,
    val discountRate: Int = 0,
    val dealBadge: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(keyCnt)
        dest.writeInt(discountRate)
        // The flag is written as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (dealBadge) 1 else 0)
    }

    class Creator : Parcelable.Creator<BulkUnlockDiscount> {
        override fun createFromParcel(parcel: Parcel) = BulkUnlockDiscount(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BulkUnlockDiscount?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds the creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BulkUnlockDiscount> = Creator()
    }
}
