/*
 * A text view that shows one engagement count, styled from XML attributes. The constructor reads
 * the icon visibility and colour theme once. With the icon visible, the count sits beside an icon
 * picked by type. With it gone, the count is written out with a plural label instead. Setting
 * value redraws the text, while setting type only swaps the icon.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.resources18.ColorResources
import app.resources18.DimenRes
import app.resources18.DrawableIds
import app.resources18.FontIds
import app.resources18.StringIds
import app.resources18.StyleableRes
import com.lantania.extensions.drawable
import com.lantania.extensions.toAbbrString

class SeriesStatView(ctx: Context, attrs: AttributeSet?) : AppCompatTextView(ctx, attrs, 0) {

    var value: Int = 0
        set(value) {
            field = value
            setStatValue(value)
        }

    /**
     * Fixed after init from the seriesStatIconVisibility attribute; it decides between updateIcon
     * and the labelled text in setStatValue.
     */
    private var iconVisibility: VisibilityState = VisibilityState.VISIBLE
    var type: EngagementType = EngagementType.LIKE
        set(value) {
            field = value
            if (iconVisibility == VisibilityState.VISIBLE)
                updateIcon()
        }
    private var theme: ReaderTheme = ReaderTheme.WHITE

    /**
     * Holds a colour resource id, not a resolved colour; it is resolved for the text and passed
     * along with each icon.
     */
    private val color: Int

    init {
        setGravity(Gravity.CENTER_VERTICAL)
        setTextSize(12f)
        typeface = ResourcesCompat.getFont(ctx, FontIds.opensans_regular)
        compoundDrawablePadding = resources.getDimensionPixelSize(DimenRes.padding_drawable_series_stat_view)

        val a = ctx.obtainStyledAttributes(attrs, StyleableRes.SeriesStatView)
        // The attribute value is used as an index into the enum entries, so a value out of range
        // throws during inflation.
        iconVisibility =
            VisibilityState.entries[a.getInt(StyleableRes.SeriesStatView_seriesStatIconVisibility, 0)]
        theme = ReaderTheme.entries[a.getInt(StyleableRes.SeriesStatView_seriesStatColor, 1)]
        // The when is an expression, so every ReaderTheme entry must map to a colour resource.
        color = when (theme) {
            ReaderTheme.WHITE -> android.R.color.white
            ReaderTheme.SMOG -> ColorResources.smog
            ReaderTheme.INK -> ColorResources.ink
            ReaderTheme.DAY_NIGHT -> ColorResources.default_stat_text_color
        }
        a.recycle()

        setTextColor(ctx.getColor(color))

        when (iconVisibility) {
            VisibilityState.VISIBLE -> updateIcon()
            // With no icon, the label text is drawn once with a zero count, using the default LIKE
            // type.
            VisibilityState.GONE -> setStatValue(0)
        }
    }

    fun updateIcon() {
        val iconRes = when (type) {
            EngagementType.LIKE -> DrawableIds.ico_stat_like
            EngagementType.VIEW -> DrawableIds.ico_stat_view
            EngagementType.SUBSCRIBE -> DrawableIds.ico_stat_subscribe
            EngagementType.SUPPORTER -> DrawableIds.ico_stat_supporter
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(context.drawable(iconRes, color), null, null, null)
    }

    fun setStatValue(count: Int) {
        var text = count.toAbbrString()
        // Without the icon, the count is shown with its label instead
        if (iconVisibility == VisibilityState.GONE) {
            text = when (type) {
                // The raw count picks the plural form, and the abbreviated text fills the format
                // argument.
                EngagementType.LIKE -> resources.getQuantityString(StringIds.like_abbr_text_cnt, count, text)
                EngagementType.VIEW -> resources.getQuantityString(StringIds.view_abbr_text_cnt, count, text)
                // Only likes and views have labelled strings, so with the icon gone these types
                // throw as soon as a value is set.
                EngagementType.SUBSCRIBE -> throw UnsupportedOperationException()
                EngagementType.SUPPORTER -> throw UnsupportedOperationException()
            }
        }
        setText(text)
    }
}
