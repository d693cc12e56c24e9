/*
 * Sets up a reload button entirely in code. Minimum size, insets and elevation are zeroed, so the
 * height and padding dimens alone size it. It gets an ink background with a slate ripple, a white
 * reload icon placed at the start of the text, and white reload text.
 */
package com.lantania.ui.widget.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import buttons.BaseButton
import com.google.android.material.button.MaterialButton
import resources.R

class ReloadFloatingButton(context: Context, attributeSet: AttributeSet?) :
    BaseButton(context, attributeSet) {
    init {
        // Zero minimums and insets stop the button from being enlarged or padded vertically beyond
        // the height_reload_button dimen.
        setMinWidth(0)
        setMinHeight(0)
        setInsetTop(0)
        setInsetBottom(0)
        setElevation(0f)
        setGravity(Gravity.CENTER)
        setHeight(resources.getDimensionPixelSize(R.dimen.height_reload_button))

        // with binds the vertical padding to this; it is copied to v so the inner let can name the
        // horizontal padding h, applied as start, top, end, bottom.
        with(resources.getDimensionPixelSize(R.dimen.padding_vertical_reload_button)) {
            val v = this
            resources.getDimensionPixelSize(R.dimen.padding_horizontal_reload_button).let { h ->
                setPaddingRelative(h, v, h, v)
            }
        }

        setBackgroundColor(context.getColor(R.color.ink))
        setRippleColorResource(R.color.slate)
        setIconResource(R.drawable.ico_action_reload)
        setIconTintResource(android.R.color.white)
        setIconPadding(resources.getDimensionPixelSize(R.dimen.default_button_icon_padding))
        // TEXT_START keeps the icon beside the start of the label rather than at the view's edge.
        setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START)
        setText(R.string.reload)
        setTextColor(Color.WHITE)
        setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
    }
}
