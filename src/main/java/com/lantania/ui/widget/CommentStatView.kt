/*
 * Shows a like or reply count as abbreviated plural text in 12sp. Like counts also get a leading
 * icon. The commentStatType attribute picks the type once in init, and the count setter picks the
 * plural string from it.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import font.TypefaceLoader
import app.widget.R
import com.lantania.extensions.drawable
import com.lantania.extensions.toAbbrString

class CommentStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    /**
     * REPLY holds only until init reads the attribute. A missing attribute reads as 0, which is
     * UPVOTE.
     */
    private var statType: CommentStatType = CommentStatType.REPLY

    var count: Int = 0
        set(value) {
            val quantityStringRes = when (statType) {
                CommentStatType.UPVOTE -> R.plurals.like_abbr_text_cnt
                CommentStatType.REPLY -> R.plurals.reply_abbr_text_cnt
            }
            // For example, with REPLY, a value picks the plural form for that count and shows its
            // abbreviated form.
            text = resources.getQuantityString(quantityStringRes, value, value.toAbbrString())
            field = value
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        typeface = TypefaceLoader.load(context, R.font.opensans_regular)
        compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.padding_drawable_comment_stat_view)

        // withStyledAttributes recycles the typed array after this block.
        context.withStyledAttributes(attrs, R.styleable.CommentStatView) {
            statType = CommentStatType.entries[getInt(R.styleable.CommentStatView_commentStatType, 0)]
        }
        setTextColor(context.getColor(R.color.default_stat_text_color))
        // The icon uses the same colour resource as the text and sits at the start edge, which
        // flips in RTL layouts.
        if (statType == CommentStatType.UPVOTE) setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.drawable(R.drawable.ico_stat_like, R.color.default_stat_text_color),
            null, null, null
        )
    }

    /** What the count counts; commentStatType indexes these entries. */
    enum class CommentStatType {
        UPVOTE,
        REPLY
    }
}
