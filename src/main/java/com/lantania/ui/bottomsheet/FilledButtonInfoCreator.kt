/*
 * Rebuilds a FilledButtonInfo from a parcel by passing the one string read there to its
 * constructor, so the writing side must put that string first.
 */
package com.lantania.ui.bottomsheet

import android.os.Parcel
import android.os.Parcelable

internal class FilledButtonInfoCreator : Parcelable.Creator<CommonBottomSheet.ButtonInfo.FilledButtonInfo> {
    override fun createFromParcel(parcel: Parcel) = CommonBottomSheet.ButtonInfo.FilledButtonInfo(parcel.readString())
    override fun newArray(size: Int) = arrayOfNulls<CommonBottomSheet.ButtonInfo.FilledButtonInfo?>(size)
}
