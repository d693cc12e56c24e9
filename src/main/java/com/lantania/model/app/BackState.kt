/*
 * Wraps a single action id so it can be passed as a Parcelable; the parcel holds just that one
 * int.
 */
package com.lantania.model.app

import android.os.Parcel
import android.os.Parcelable

data class BackState(val actionId: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actionId)
    }

    companion object CREATOR : Parcelable.Creator<BackState> {
        override fun createFromParcel(parcel: Parcel) =
            BackState(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<BackState>(size)
    }
}
