/*
 * Applies the app's button styling to a Material button once, while it is inflated from XML. The
 * constructor reads an optional palette colour, a text size and a text colour from the attributes,
 * and falls back to defaults when they are missing. It then sets centred semibold text without
 * caps, start and end padding, drawable spacing and a corner radius from dimension resources. The
 * palette colour can only come from the buttonColor attribute, because its setter is private.
 */
package com.lantania.ui.widget.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.ColorRes
import app.base.ui.res.R
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.color
import com.lantania.extensions.getTypeface

class TapasButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialButton(context, attrs, 0) {

    /**
     * Each entry pairs a resting background colour with the colour used for the press ripple;
     * HEAVY_INK uses the same colour for both.
     */
    enum class ButtonColor(@field:ColorRes val colorRes: Int, @field:ColorRes val selectedColorRes: Int) {
        MINT(R.color.mint, R.color.mint_dark),
        SWELL(R.color.swell, R.color.swell_dark),
        QUINCE(R.color.quince, R.color.quince_dark),
        KAKI(R.color.kaki, R.color.kaki_dark),
        SORBET(R.color.sorbet, R.color.sorbet_dark),
        ASH(R.color.ash, R.color.pewter),
        PEWTER(R.color.pewter, R.color.slate),
        SLATE(R.color.slate, R.color.slate_dark),
        INK(R.color.ink, R.color.heavy_ink),
        HEAVY_INK(R.color.heavy_ink, R.color.heavy_ink),
        DARKNESS(R.color.darkness, android.R.color.black),
        GHOST(R.color.ghost, R.color.extra_ghost),
        FOG(R.color.fog, R.color.smog),
        SMOG(R.color.smog, R.color.ash)
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TapasButton)
        val buttonColor = a.getInteger(R.styleable.TapasButton_buttonColor, -1)
        if (buttonColor != -1) {
            // The attribute value is used as an ordinal, so the attribute's enum order must match
            // the entries above; -1 means the attribute was absent, and any other out-of-range
            // value throws.
            setButtonColor(ButtonColor.values()[buttonColor])
        }
        // Zero means no textSize was given, so 14sp is used; a given size is applied in pixels as
        // it is.
        val textSize = a.getDimensionPixelSize(R.styleable.TapasButton_android_textSize, 0)
        if (textSize != 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        val textColor = a.getColorStateList(R.styleable.TapasButton_android_textColor)
        if (textColor != null) {
            setTextColor(textColor)
        } else {
            setTextColor(Color.WHITE)
        }
        // All attributes are read before recycling, because the typed array must not be used
        // afterwards.
        a.recycle()

        gravity = Gravity.CENTER
        typeface = context.getTypeface(R.font.opensans_semibold)
        includeFontPadding = false
        isAllCaps = false
        val hPadding = resources.getDimensionPixelSize(R.dimen.default_button_style_padding_horizontal)
        // Only start and end padding are replaced; the top and bottom padding from XML stay.
        setPaddingRelative(hPadding, paddingTop, hPadding, paddingBottom)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.default_compound_drawable_padding)
        setCornerRadiusResource(R.dimen.default_button_radius)
    }

    private fun setButtonColor(buttonColor: ButtonColor) {
        setBackgroundColor(context.color(buttonColor.colorRes))
        setRippleColorResource(buttonColor.selectedColorRes)
    }

}
