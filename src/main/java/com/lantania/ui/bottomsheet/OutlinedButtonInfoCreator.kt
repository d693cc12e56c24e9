/*
 * Rebuilds an OutlinedButtonInfo from a parcel by passing the one string read there to its
 * constructor; newArray returns a null-filled array of the requested size.
 */
package com.lantania.ui.bottomsheet

import android.os.Parcel
import android.os.Parcelable

internal class OutlinedButtonInfoCreator : Parcelable.Creator<CommonBottomSheet.ButtonInfo.OutlinedButtonInfo> {
    override fun createFromParcel(parcel: Parcel) = CommonBottomSheet.ButtonInfo.OutlinedButtonInfo(parcel.readString())
    override fun newArray(size: Int) = arrayOfNulls<CommonBottomSheet.ButtonInfo.OutlinedButtonInfo?>(size)
}
