/*
 * Describes whether a gift can be claimed, with a status code, a maximum amount, a time and an
 * optional token. It passes through Android parcels and serves as an inbox gift item. The nested
 * StatusCode turns numeric codes into states.
 */
package com.lantania.model.marketing

import android.os.Parcel
import android.os.Parcelable
import com.lantania.model.inbox.InboxGiftItem

data class WelnoVelStatus(
    val statusCode: StatusCode,
    val maxAmount: Int = 0,
    val time: Int = 0,
    val token: String? = null
) : Parcelable, InboxGiftItem {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(statusCode.name)
        writeInt(maxAmount)
        writeInt(time)
        // The token may be null; writeString and readString carry that null through unchanged.
        writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WelnoVelStatus> {
            override fun createFromParcel(source: Parcel): WelnoVelStatus =
                source.run {
                    WelnoVelStatus(
                        StatusCode.valueOf(readString()!!),
                        readInt(),
                        readInt(),
                        readString()
                    )
                }

            override fun newArray(size: Int): Array<WelnoVelStatus?> = arrayOfNulls(size)
        }
    }

    enum class StatusCode {
        AVAILABLE, EXPIRED, CLAIMED, NOT_AVAILABLE;

        companion object {
            /**
             * Maps a numeric code to a state: 200 gives AVAILABLE, 406 gives EXPIRED and 409 gives
             * CLAIMED. Any other value, such as 404 or 0, falls back to NOT_AVAILABLE.
             */
            fun parse(code: Int): StatusCode {
                return when (code) {
                    200 -> AVAILABLE
                    406 -> EXPIRED
                    409 -> CLAIMED
                    else -> NOT_AVAILABLE
                }
            }
        }
    }
}
