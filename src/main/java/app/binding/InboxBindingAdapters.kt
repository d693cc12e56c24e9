/*
 * Binds inbox model values to views through static adapters. The image adapter picks a URL by
 * message type and loads it through ImageLoader, or falls back to a bundled drawable. The other
 * two adapters turn a gift status into timer text or into a claim-button state. Each one returns
 * at once on a null argument and leaves the view as it was.
 */
package app.binding

import android.widget.ImageView
import android.widget.TextView
import app.image2.ImageLoader
import app.resource.DrawableRes
import com.lantania.model.inbox.InboxMessage
import com.lantania.model.inbox.InboxMessageType
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.ui.widget.ClaimStatus as ButtonState
import com.lantania.ui.widget.GiftClaimButton
import com.lantania.util.TimerText

abstract class InboxBindingAdapters {
    companion object {
        @JvmStatic
        fun bindInboxMessageImage(view: ImageView, message: InboxMessage?) {
            message ?: return
            // Stays null unless the branch for the message type finds a URL, and null selects the
            // drawable fallback below.
            var thumb: String? = null
            when (message.type) {
                InboxMessageType.SERIES -> {
                    message.series?.apply {
                        // The book cover wins over the series thumbnail: a series with both set
                        // shows the cover, and one with only a thumbnail shows that thumbnail's
                        // fileUrl.
                        thumb = if (bookCoverUrl != null) bookCoverUrl else this.thumb?.fileUrl
                    }
                }
                InboxMessageType.FREE_EPISODE -> {
                    // Free-episode messages take their image from the gift's series, so a missing
                    // gift or series leaves thumb null.
                    message.gift?.apply {
                        series?.apply {
                            thumb = if (bookCoverUrl != null) bookCoverUrl else this.thumb?.fileUrl
                        }
                    }
                }
                InboxMessageType.WUF,
                InboxMessageType.READING_CAMPAIGN -> {
                    message.series?.apply {
                        thumb = if (bookCoverUrl != null) bookCoverUrl else this.thumb?.fileUrl
                    }
                }
                else -> {
                    // Every other type uses the message's own thumb, not a series image.
                    message.thumb?.apply {
                        thumb = fileUrl
                    }
                }
            }

            if (thumb != null) {
                ImageLoader.load(thumb, view)
            } else {
                // With no URL, INK messages get the ink icon and every other type gets the normal
                // one.
                view.setImageResource(
                    when (message.type) {
                        InboxMessageType.INK -> DrawableRes.message_ink
                        else -> DrawableRes.message_normal
                    }
                )
            }
        }

        @JvmStatic
        fun bindWelnoVelText(view: TextView, status: WelnoVelStatus?) {
            status ?: return
            // Expired and claimed gifts use TimerText.formatted with shorten set, and available
            // gifts use TimerText.shorten. NOT_AVAILABLE throws IllegalAccessError instead of
            // setting any text.
            view.text = when (status.statusCode) {
                WelnoVelStatus.StatusCode.EXPIRED,
                WelnoVelStatus.StatusCode.CLAIMED -> TimerText.formatted(
                    view.context,
                    status.time,
                    shorten = true
                )
                WelnoVelStatus.StatusCode.AVAILABLE -> TimerText.shorten(
                    view.context,
                    status.time
                )
                WelnoVelStatus.StatusCode.NOT_AVAILABLE -> throw IllegalAccessError()
            }
        }

        @JvmStatic
        fun bindGiftClaimState(view: GiftClaimButton, code: WelnoVelStatus.StatusCode?) {
            code ?: return
            // Maps each status to one button state. NOT_AVAILABLE throws, so that code must not
            // reach this adapter.
            view.state = (
                when(code) {
                    WelnoVelStatus.StatusCode.EXPIRED -> ButtonState.EXPIRED
                    WelnoVelStatus.StatusCode.AVAILABLE -> ButtonState.NORMAL
                    WelnoVelStatus.StatusCode.CLAIMED -> ButtonState.CLAIMED
                    WelnoVelStatus.StatusCode.NOT_AVAILABLE -> throw IllegalAccessError()
                }
            )
        }
    }
}
