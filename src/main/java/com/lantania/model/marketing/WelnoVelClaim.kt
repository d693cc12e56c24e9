/*
 * Carries the result of a claim: a status code plus a time, an amount and messages, which default
 * to zero and null. It passes through Android parcels, where the code is stored by its enum name.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable

data class WelnoVelClaim(
    val code: WelnoVelStatus.StatusCode,
    val time: Int = 0,
    val amount: Int = 0,
    val message: String? = null,
    val statusMessage: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Field order here must match createFromParcel; writing the code by name lets valueOf rebuild
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(code.name)
        writeInt(time)
        writeInt(amount)
        writeString(message)
        writeString(statusMessage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WelnoVelClaim> {
            override fun createFromParcel(source: Parcel): WelnoVelClaim =
                source.run {
                    // valueOf throws if the stored name matches no StatusCode constant.
                    WelnoVelClaim(
                        WelnoVelStatus.StatusCode.valueOf(readString()!!),
                        readInt(),
                        readInt(),
                        readString(),
                        readString()
                    )
                }

            override fun newArray(size: Int): Array<WelnoVelClaim?> = arrayOfNulls(size)
        }
    }
}
