/*
 * Extends the Material TabLayout so that, when the indicatorBackground attribute is true, a filled
 * strip is painted along its bottom edge before the superclass draws.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.lantania.extensions.color

class WeeklyTabLayout(
    context: Context,
    attrs: AttributeSet
) : TabLayout(context, attrs, 0) {
    /**
     * Sets the strip's thickness: with a height of 48 and a value of 2, the strip spans y 46 to
     * 48.
     */
    private val indicatorHeight: Int = resources.getDimensionPixelSize(R.dimen.default_tab_indicator_height)
    /**
     * Stays null unless the attribute is true, so onDraw skips the strip.
     */
    private var indicatorPaint: Paint? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WeeklyTabLayout).also {
            if (it.getBoolean(R.styleable.WeeklyTabLayout_indicatorBackground, false))
                indicatorPaint = Paint().apply {
                    style = Paint.Style.FILL
                    color = context.color(R.color.weekly_tab_layout_indicator_background)
                }
        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Background strip along the bottom edge, behind the tab indicator
        indicatorPaint?.let { canvas.drawRect(0f, (height - indicatorHeight).toFloat(), (width + x), height.toFloat(), it) }
        // The strip is drawn first, so anything the superclass paints lands on top of it.
        super.onDraw(canvas)
    }
}
