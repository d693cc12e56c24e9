/*
 * Image view that, when its height is not fixed, sizes itself to the available width and the
 * drawable's aspect ratio. Its scale type attribute is read once at construction, and its layout
 * change listener is registered only while attached.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView as BaseImageView
import app.resources18.StyleableRes
import kotlin.math.ceil

class SideBySideFitWidthImageView : BaseImageView  {
    var verticalScaleType = 0
    var transY = 0f

    constructor(
        context: Context
    ) : super(context, null) {
        val dm = resources.displayMetrics
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, dm)
        // With a null attribute set, the value comes only from the theme, and verticalScaleType
        // falls back to 0.
        val a2 = context.obtainStyledAttributes(null, StyleableRes.FitWidthImageView)
        verticalScaleType = a2.getInt(StyleableRes.FitWidthImageView_fwiv_scaleType, 0)
        a2.recycle()
    }

    private val layoutChangeListener =
        OnLayoutChangeListener { v: View?, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int ->
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        // An exact height, or no drawable to take a ratio from, leaves measuring to the
        // superclass.
        if (drawable == null || hMode == MeasureSpec.EXACTLY) super.onMeasure(
            widthMeasureSpec,
            heightMeasureSpec
        ) else {
            val specWidth = MeasureSpec.getSize(widthMeasureSpec)
            // Height is width times the drawable's height over its width, rounded up: 1000 wide
            // with a 300 by 100 drawable gives 334.
            setMeasuredDimension(
                specWidth,
                ceil(specWidth.toDouble() * drawable!!.intrinsicHeight / drawable!!.intrinsicWidth)
                    .toInt()
            )
        }
    }
}
