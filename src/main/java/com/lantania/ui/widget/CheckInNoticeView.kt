/*
 * Builds the check-in notice as bulleted rich text plus a separate learn-more link, and sends link
 * taps to eventActions. updateNotice rebuilds both text views from scratch. It runs once at
 * construction and again on every expirationDays assignment, so the optional second bullet follows
 * that value. The click handlers read eventActions only when tapped, so it can be assigned after
 * construction.
 */
package com.lantania.ui.widget

import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lantania.extensions.color
import com.lantania.ui.widget.databinding.CheckInNoticeBinding

class CheckInNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: CheckInNoticeBinding

    /**
     * Any assignment, even of the same value, rebuilds the whole notice. Zero or a negative count
     * leaves out the second bullet.
     */
    var expirationDays = 0
        set(value) {
            field = value
            updateNotice()
        }

    var eventActions: CheckInNoticeEventActions? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_check_in_notice, this, false)
        addView(root)
        binding = CheckInNoticeBinding.bind(root)
        updateNotice()
    }

    private fun updateNotice() {
        with(binding.textNotice) {
            val builder = SpannableStringBuilder()

            val gapWidth =
                context.resources.getDimensionPixelSize(R.dimen.default_bullet_gap_width)

            // Add 1st bullet point
            builder.run {
                val bulletSpan = BulletSpan(gapWidth)
                // The span runs from the length before appending to the length after the newline,
                // so the bullet covers exactly this paragraph, newline included.
                val start = length
                append(resources.getString(R.string.desc_check_in_notice1))
                append('\n')
                setSpan(bulletSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // 2nd bullet point is only shown when expiration days are set
            if (expirationDays > 0) {
                builder.run {
                    val bulletSpan = BulletSpan(gapWidth)
                    val start = length
                    // expirationDays is passed twice: once to pick the plural form and once as the
                    // format argument. For example, 7 selects the plural text and fills in 7.
                    append(
                        resources.getQuantityString(
                            R.plurals.check_in_notice2,
                            expirationDays,
                            expirationDays
                        )
                    )
                    append('\n')
                    setSpan(bulletSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            // 3rd bullet point
            run {
                val bulletSpan = BulletSpan(gapWidth)
                val start = builder.length
                builder.append(resources.getString(R.string.desc_check_in_notice3_prefix))
                // The underline, text style and click handler all cover one range: the link word
                // only, not the prefix before it.
                val styles = arrayOf(
                    UnderlineSpan(),
                    TextAppearanceSpan(context, R.style.CheckInSemiBoldText),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            eventActions?.openGoogleForm()
                        }

                        // Runs after the default link styling, so the link is drawn white instead
                        // of in the theme's link colour.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = context.color(android.R.color.white)
                        }
                    })
                val linkStart = builder.length
                builder.append(resources.getString(R.string.here))
                styles.forEach {
                    builder.setSpan(it, linkStart, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // Set last, once the link word is in, so the bullet range runs from the prefix
                // start through the link word.
                builder.setSpan(bulletSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            builder.append(resources.getString(R.string.everyday_on_tapas_postfix))

            // Set SpannableStringBuilder
            text = SpannedString(builder)

            // Set movementMethod
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Uses the same link pattern as the third bullet, but here the whole text is the link and
        // it opens a fixed help article through eventActions.
        with(binding.learnMore) {
            val builder = SpannableStringBuilder()
            val styles = arrayOf(
                UnderlineSpan(),
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        eventActions?.openUrl("https://help.example/hc/en-us/articles/4407627731483-7-Day-Check-In-Challenge")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = context.color(android.R.color.white)
                    }
                }
            )
            val start = builder.length
            builder.append(resources.getString(R.string.learn_more))
            styles.forEach {
                builder.setSpan(it, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            text = SpannedString(builder)
            // Without LinkMovementMethod the ClickableSpan would still be drawn but would never
            // receive taps. The notice text above relies on the same setting.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
