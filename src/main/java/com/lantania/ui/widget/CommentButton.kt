/*
 * A borderless comment button that shows either an abbreviated like count or a reply count. The
 * type comes from the CommentButton_type attribute and is fixed at construction. It selects both
 * the icon and the plural string used by count. The upvoted property toggles the activated state
 * for the like selector drawable and colour. The replyHeader property disables the button.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import app.comment.R
import androidx.core.content.res.ResourcesCompat as TypefaceLoader
import com.lantania.extensions.colorStateList as colorStateListCompat
import com.lantania.extensions.colorStateListOf as ColorStateListBuilder
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.toAbbrString

class CommentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs, 0) {

    /**
     * This is assigned once in init. The count setter reads it later, so count must not be set
     * before construction finishes.
     */
    private val buttonType: CommentVoteAction

    var count = 0
        set(value) {
            val quantityStringRes = when (buttonType) {
                CommentVoteAction.UPVOTE -> R.plurals.like_abbr_text_cnt
                CommentVoteAction.REPLY -> {
                    // For reply buttons each count update reapplies replyHeader, so a later count
                    // keeps a reply header disabled.
                    isEnabled = !replyHeader
                    R.plurals.reply_abbr_text_cnt
                }
            }

            // The plural form follows the raw value, while the shown number is its abbreviated
            // string.
            text = resources.getQuantityString(quantityStringRes, value, value.toAbbrString())
            field = value
        }

    var upvoted: Boolean = false
        set(value) {
            // The activated state drives ico_like_selector and color_ico_like_selector. The
            // drawable state refresh makes the new look show at once.
            isActivated = value
            refreshDrawableState()
            field = value
        }

    var replyHeader: Boolean = false
        set (value) {
            isEnabled = !value
            field = value
        }

    init {
        minWidth = 0
        minHeight = 0
        val padding = resources.getDimensionPixelSize(R.dimen.padding_comment_button)
        setPadding(padding, padding, padding, padding)
        setRippleColorResource(R.color.haze_translucent_40)
        // Both enabled and disabled states are transparent, so only the ripple shows as a
        // background.
        setBackgroundTintList(ColorStateListBuilder(
            intArrayOf(-android.R.attr.state_enabled) to Color.TRANSPARENT,
            intArrayOf(android.R.attr.state_enabled) to Color.TRANSPARENT
        ))

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(context.colorStateListCompat(R.color.color_ico_like_selector))
        typeface = TypefaceLoader.getFont(context, R.font.opensans_regular)
        includeFontPadding = false

        iconSize = resources.getDimensionPixelSize(R.dimen.size_icon_comment_button)
        iconPadding = resources.getDimensionPixelSize(R.dimen.default_compound_drawable_padding)
        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentButton)
        // The attribute value indexes CommentVoteAction.entries, and 0 when the attribute is
        // missing. An index outside the entries throws.
        buttonType = CommentVoteAction.entries[typedArray.getInt(R.styleable.CommentButton_type, 0)]
        typedArray.recycle()

        when (buttonType) {
            CommentVoteAction.UPVOTE -> {
                setIconResource(R.drawable.ico_like_selector)
                setIconTintResource(R.color.color_ico_like_selector)
            }

            CommentVoteAction.REPLY -> {
                // Reply buttons carry no icon, only the count text.
                icon = null
                setIconTintResource(R.color.smog)
            }
        }
    }
}
