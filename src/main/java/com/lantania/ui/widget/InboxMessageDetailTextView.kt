/*
 * Shows the gift details of an inbox message as text made of bullet spans, and hides itself when
 * the message is null or has no gift. setMessage builds one SpannableStringBuilder.
 * Reading-campaign messages get a fixed sequence of bullets. Other message types branch on the
 * gift type: INK_PLUS, COIN or FREE_KEY. The finished builder becomes the view's text.
 */
package com.lantania.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.BulletSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.inSpans
import com.lantania.extensions.toAmountString
import com.lantania.extensions.toDateFormat
import com.lantania.model.inbox.InboxGiftType
import com.lantania.model.inbox.InboxMessage
import com.lantania.model.inbox.InboxMessageType
import org.threeten.bp.format.FormatStyle
import widgetresources.DimenIds
import app.resource.StringIds
import widgetresources.StringResources

class InboxMessageDetailTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    fun getMessage(): InboxMessage? = null

    fun setMessage(message: InboxMessage?) {
        message?.let {
            // Visibility is set before the gift check. A message without a gift hides the view but
            // leaves its previous text in place.
            visibility = if (it.gift != null) VISIBLE else GONE
            message.gift?.let { gift ->
                val gapWidth = resources.getDimensionPixelSize(DimenIds.default_bullet_gap_width)
                val stringBuilder = SpannableStringBuilder()
                // Reading campaign produces, in order: episodes read, reward amount, expiry date
                // if present, expiration days if nonzero, reward info and challenge info.
                if (it.type == InboxMessageType.READING_CAMPAIGN) {
                    stringBuilder.inSpans(BulletSpan(gapWidth)) {
                        // episodeReadCnt is passed twice: once to pick the plural form and once as
                        // the format argument.
                        appendLine(
                            resources.getQuantityString(
                                StringIds.format_read_episode,
                                it.episodeReadCnt,
                                it.episodeReadCnt
                            )
                        )
                    }

                    stringBuilder.inSpans(BulletSpan(gapWidth)) {
                        appendLine(
                            resources.getString(
                                when (gift.type) {
                                    // COIN uses the bonus ink wording and every other gift type
                                    // uses the ink-plus wording. Here gift.amount goes in raw,
                                    // while the non-campaign branches pass it through
                                    // toAmountString.
                                    InboxGiftType.COIN -> StringResources.format_bonus_ink_amount
                                    else -> StringResources.format_ink_plus_amount
                                }, gift.amount
                            )
                        )
                    }

                    val expireDate = it.expirationDate
                    // The inner `it` shadows the message, so expireDate is referenced by name.
                    expireDate?.let {
                        stringBuilder.inSpans(BulletSpan(gapWidth)) {
                            // The campaign branch formats the date with FormatStyle.FULL, while
                            // the COIN and FREE_KEY branches use toDateFormat's default.
                            appendLine(
                                resources.getString(
                                    StringResources.format_reading_campaign_expire_info,
                                    expireDate.toDateFormat(FormatStyle.FULL)
                                )
                            )
                        }
                    }

                    // A value of 0 days leaves out this bullet entirely.
                    if (gift.expirationDays != 0) {
                        stringBuilder.inSpans(BulletSpan(gapWidth)) {
                            appendLine(
                                resources.getQuantityString(
                                    StringIds.format_reading_campaign_expiration_info, gift.expirationDays,
                                    gift.expirationDays
                                )
                            )
                        }
                    }

                    stringBuilder.inSpans(BulletSpan(gapWidth)) {
                        appendLine(resources.getString(StringResources.desc_reading_campaign_reward_info))
                    }

                    stringBuilder.inSpans(BulletSpan(gapWidth)) {
                        // The last bullet uses append rather than appendLine, so the text has no
                        // trailing line break.
                        append(
                            resources.getString(
                                StringResources.format_reading_campaign_challenge_info,
                                when (gift.type) {
                                    InboxGiftType.COIN -> resources.getString(StringResources.bonus_ink)
                                    else -> resources.getString(StringResources.ink)
                                }
                            )
                        )
                    }
                } else {
                    // A gift type not listed below adds nothing to the builder, so the text is set
                    // to an empty string.
                    when (gift.type) {
                        InboxGiftType.INK_PLUS -> {
                            // The amount line has no bullet; only the lines after it are bulleted.
                            stringBuilder.append(
                                resources.getString(
                                    StringResources.format_ink_plus_amount,
                                    gift.amount.toAmountString()
                                )
                            )
                                .appendLine()

                            stringBuilder.inSpans(BulletSpan(gapWidth)) {
                                append(
                                    resources.getString(
                                        StringResources.format_require_sign_in_to_getting_ink,
                                        resources.getString(StringResources.ink)
                                    )
                                )
                            }
                        }
                        // COIN gives: amount line, optional expiry bullet, bonus-ink description,
                        // then the sign-in bullet.
                        InboxGiftType.COIN -> {
                            stringBuilder.append(
                                resources.getString(
                                    StringResources.format_bonus_ink_amount,
                                    gift.amount.toAmountString()
                                )
                            )
                                .appendLine()

                            val expireDate = it.expirationDate
                            expireDate?.let {
                                stringBuilder.inSpans(BulletSpan(gapWidth)) {
                                    appendLine(
                                        resources.getString(
                                            StringResources.format_expire_date, expireDate.toDateFormat()
                                        )
                                    )
                                }
                            }
                            stringBuilder.inSpans(BulletSpan(gapWidth)) {
                                appendLine(resources.getString(StringResources.desc_bonus_ink))
                            }
                            stringBuilder.inSpans(BulletSpan(gapWidth)) {
                                append(
                                    resources.getString(
                                        StringResources.format_require_sign_in_to_getting_ink,
                                        resources.getString(StringResources.bonus_ink)
                                    )
                                )
                            }
                        }
                        // FREE_KEY shows only the expiry bullet; without an expirationDate the
                        // text ends up empty.
                        InboxGiftType.FREE_KEY -> {
                            val expireDate = it.expirationDate
                            expireDate?.let {
                                stringBuilder.inSpans(BulletSpan(gapWidth)) {
                                    append(
                                        resources.getString(
                                            StringResources.format_expire_date, expireDate.toDateFormat()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // The text is set as an immutable SpannedString built from the builder.
                text = SpannedString(stringBuilder)
            }
        } ?: Unit.also {
            // A null message only hides the view; the old text stays in place.
            visibility = GONE
        }
    }
}
