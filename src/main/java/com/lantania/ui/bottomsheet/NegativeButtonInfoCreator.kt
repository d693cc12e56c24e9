/*
 * Rebuilds a NegativeButtonInfo from a parcel by passing the one string read there to its
 * constructor; newArray returns a null-filled array of the requested size.
 */
package com.lantania.ui.bottomsheet

import android.os.Parcel
import android.os.Parcelable

internal class NegativeButtonInfoCreator : Parcelable.Creator<CommonBottomSheet.ButtonInfo.NegativeButtonInfo> {
    override fun createFromParcel(parcel: Parcel) = CommonBottomSheet.ButtonInfo.NegativeButtonInfo(parcel.readString())
    override fun newArray(size: Int) = arrayOfNulls<CommonBottomSheet.ButtonInfo.NegativeButtonInfo>(size)
}
