/*
 * A small label with fixed text size, color, drawable padding and vertical centering. It holds an
 * optional countdown timer that callers assign, and cancels that timer when the view is detached.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import inkresources.ColorResources
import app.resources3.ResDimensStore
import app.di.TickingCountDownTimer

class InkPackLabelTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    var countDownTimer: TickingCountDownTimer? = null

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(context.getColor(ColorResources.cassis))
        compoundDrawablePadding =
            resources.getDimensionPixelSize(ResDimensStore.default_compound_drawable_padding)
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onDetachedFromWindow() {
        // Cancels the timer but keeps the reference, so attaching the view again does not restart
        // it.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
