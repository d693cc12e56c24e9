/*
 * Holds a Parcelable Monday ink status that can be used as an InboxGiftItem; the status code is
 * required, and the other fields default to zero or null.
 */
package com.lantania.model.event

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.lantania.model.inbox.InboxGiftItem

@Parcelize
data class MondayInkStatus(
        val statusCode: StatusCode,
        val maxAmount: Int = 0,
        val time: Int = 0,
        val token: String? = null
) : Parcelable, InboxGiftItem {

    enum class StatusCode {
        AVAILABLE, EXPIRED, CLAIMED, NOT_AVAILABLE;

        companion object {
            /**
             * Maps a numeric code: 200 gives AVAILABLE, 409 gives CLAIMED and 406 gives EXPIRED;
             * any other value, such as 0 or 500, gives NOT_AVAILABLE.
             */
            fun parse(code: Int): StatusCode =
                    when (code) {
                        200 -> AVAILABLE
                        409 -> CLAIMED
                        406 -> EXPIRED
                        else -> NOT_AVAILABLE
                    }
        }
    }

}
