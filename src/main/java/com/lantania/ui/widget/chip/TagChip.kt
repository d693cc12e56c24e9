/*
 * Chip with a fixed look: rounded corners from a dimen and a stroke of divider height whose color
 * follows the activated and pressed states. It also uses a smog ripple and 14 sp text without font
 * padding. It is not enlarged to a minimum touch target.
 */
package com.lantania.ui.widget.chip

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import resources.R

class TagChip(context: Context, attrs: AttributeSet?) : Chip(context, attrs, 0) {
    init {
        // With this off, the chip keeps the size of its content instead of being padded out to
        // Material's minimum touch target.
        setEnsureMinTouchTargetSize(false)
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen.default_chip_corner_radius))
            .build()
        setRippleColorResource(R.color.smog)
        setChipStrokeWidth(resources.getDimension(R.dimen.default_divider_height))
        // A ColorStateList uses the first state set that matches, so activated+pressed must
        // precede the single states. Otherwise a pressed, activated chip would get quince or
        // pewter instead of quince_dark. The last set matches any unpressed state.
        setChipStrokeColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_activated, android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_activated),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_pressed)
                ),
                intArrayOf(
                    context.getColor(R.color.quince_dark),
                    context.getColor(R.color.quince),
                    context.getColor(R.color.pewter),
                    context.getColor(R.color.haze)
                )
            )
        )
        // Dropping font padding removes the extra space above and below the glyphs, so the chip's
        // height follows the text size more tightly.
        includeFontPadding = false
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
}
