/*
 * A TextSwitcher that shows an ink amount with slide-in and slide-out counter animations. The init
 * block sets padding, background, animations and the text factory. Setting inkAmount animates to
 * the new amount, or replaces the text without animation when the previous amount was 0 or is
 * unchanged.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import com.lantania.extensions.toAmountString
import kotlin.math.abs
import kotlin.random.Random as RandomSource
import uiresources.AnimRes
import app.resources18.DimenRes
import app.resources18.DrawableIds

class InkBalanceBar(context: Context, attrs: AttributeSet?) : TextSwitcher(context, attrs) {

    /**
     * Starts at -1. Because -1 is neither 0 nor the new value, the first assignment goes through
     * setText and animates.
     */
    var inkAmount = DEFAULT_VALUE
        set(value) {
            if (field == 0 || field == value) {
                setCurrentText(value.toAmountString())
            } else {
                setText(value.toAmountString())
            }
            field = value
        }

    init {
        val paddingHorizontal =
            resources.getDimensionPixelSize(DimenRes.padding_horizontal_ink_balance_bar)
        val paddingVertical =
            resources.getDimensionPixelSize(DimenRes.padding_vertical_ink_balance_bar)
        setPaddingRelative(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )
        setBackgroundResource(DrawableIds.bg_got_ink_top_amount)

        setInAnimation(AnimationUtils.loadAnimation(context, AnimRes.slide_in_number_counter))
        setOutAnimation(AnimationUtils.loadAnimation(context, AnimRes.slide_out_number_counter))
        // The factory creates the switcher's two text views, so it must be set before any text is
        // assigned; that is why the edit-mode amount is set after it.
        setFactory(InkBalanceTextFactory(context, attrs))

        isFocusable = true
        isClickable = true

        if (isInEditMode) {
            // Random sample amount for the layout editor preview
            inkAmount = abs(RandomSource.Default.nextInt())
        }
    }

    private companion object {
        const val DEFAULT_VALUE = -1
    }
}
