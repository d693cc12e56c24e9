/*
 * Shows an ink amount as plain text, or as "base +extra" with the extra part styled by its own
 * text appearance and color. Setting inkPackAmount, inkPackExtraAmount or the extra color rebuilds
 * the text, using the other current values. The constructor reads the extra color and text
 * appearance from XML attributes and sets the main color from the theme's primary text color.
 * forceLightColor changes only the main color and leaves the extra span's color as it is.
 */
package com.lantania.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import attrutils.AppServiceLocator
import com.lantania.extensions.toAmountString
import app.resources18.AppResources
import uiresources.ColorResources
import uiresources.StringResources
import app.resources18.StyleableRes

class InkAmountTextView : AppCompatTextView {
    /**
     * Style resource given to the TextAppearanceSpan on the extra part. A missing attribute (read
     * as -1) falls back to a fixed app text appearance.
     */
    private val extraFontFamily: Int

    private var extraTextColor: Int = context.getColor(ColorResources.cassis)

    /**
     * Each setter combines its new value with the other field's current value, so the two amounts
     * can be set in either order.
     */
    var inkPackAmount = 0
        set(value) {
            field = value
            updateAmountText(value, inkPackExtraAmount)
        }

    var inkPackExtraAmount = 0
        set(value) {
            field = value
            updateAmountText(inkPackAmount, value)
        }

    /**
     * true uses the fixed ink color and false uses the theme's primary text color; the text itself
     * is not rebuilt.
     */
    var forceLightColor = false
        set(value) {
            field = value
            setTextColor(
                if (value) context.getColor(ColorResources.ink)
                else AppServiceLocator.resolveAttrColor(context, android.R.attr.textColorPrimary)
            )
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val typedValue = TypedValue()
        val theme = context.theme
        // With resolveRefs true, a color resource reference leaves resourceId nonzero, and a
        // literal color is left in typedValue.data; the setTextColor line below handles both.
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.InkAmountTextView)
        extraTextColor =
            typedArray.getColor(StyleableRes.InkAmountTextView_extraTextColor, context.getColor(ColorResources.cassis))
        extraFontFamily = typedArray.getResourceId(StyleableRes.InkAmountTextView_extraFontFamily, -1)
            .takeIf { it != -1 } ?: AppResources.TapasMediumText
        typedArray.recycle()
        setTextColor(if (forceLightColor) context.getColor(ColorResources.ink) else if (typedValue.resourceId != 0) context.getColor(typedValue.resourceId) else typedValue.data)
        if (isInEditMode) {
            // Sample amounts so the layout editor shows the styled extra part.
            updateAmountText(1600, 800)
        }
    }

    fun setExtraTextColor(color: Int) {
        extraTextColor = color
        updateAmountText(inkPackAmount, inkPackExtraAmount)
    }

    fun updateAmountText(base: Int, extra: Int) {
        // An extra of 0 gives a plain base string. For base 1600 and extra 800, the text is the
        // base string, then the white_space string, then the format_plus_num_with_space string
        // formatted with 800.
        text = when (extra) {
            0 -> base.toAmountString()
            else -> {
                SpannableStringBuilder().apply {
                    append(base.toAmountString())
                    append(resources.getString(StringResources.white_space))
                    val spans = arrayOf<Any>(
                        TextAppearanceSpan(context, extraFontFamily),
                        ForegroundColorSpan(extraTextColor)
                    )
                    // start is taken after the space, so both spans cover only the extra text.
                    val start = length
                    append(resources.getString(StringResources.format_plus_num_with_space, extra))
                    // New span objects are created on every call, and each one is attached exactly
                    // once.
                    spans.forEach { span ->
                        setSpan(
                            span,
                            start,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }.let {
                    SpannedString(it)
                }
            }
        }
    }
}
