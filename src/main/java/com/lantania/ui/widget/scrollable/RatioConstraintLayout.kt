/*
 * Sizes a ConstraintLayout from its parent's measured height and a ratio. When vRatio is set, the
 * height equals the parent's height and the width is that height divided by vRatio, both exact.
 * With vRatio 0 the given specs pass through unchanged.
 */
package com.lantania.ui.widget.scrollable

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout as ConstraintLayoutBase
import resources.R

class RatioConstraintLayout : ConstraintLayoutBase {

    private var vRatio = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.ScrollableConstraintLayout).also {
            vRatio = it.getFloat(R.styleable.ScrollableConstraintLayout_scl_v_ratio, 0f)
            val innerMaxWidth = it.getDimension(R.styleable.ScrollableConstraintLayout_scl_inner_max_width, 0f)
            val extraHeight = it.getDimension(R.styleable.ScrollableConstraintLayout_scl_extra_height, 0f)
            val gridType = it.getBoolean(R.styleable.ScrollableConstraintLayout_scl_grid_type, false)
            val containerMaxWidth = it.getDimension(R.styleable.ScrollableConstraintLayout_scl_container_max_width, resources.getDimension(R.dimen.max_width))
            val contentMaxWidthPadding = it.getDimensionPixelSize(R.styleable.ScrollableConstraintLayout_scl_content_max_width_padding, 0)
            val innerDividerWidth = it.getDimension(R.styleable.ScrollableConstraintLayout_scl_inner_divider_width, 0f)
        }.recycle()
    }

    fun setExtraHeight(height: Float) {
    }

    /**
     * Takes effect on the next measure pass; no relayout is requested here.
     */
    fun setVRatio(ratio: Float) {
        vRatio = ratio
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent must be a ViewGroup, and its measured height is the one from its last
        // measure.
        val vh = (parent as ViewGroup).measuredHeight
        var heightSpec = heightMeasureSpec
        var widthSpec = widthMeasureSpec

        if (vRatio != 0f) {
            // Example: parent height 900 and vRatio 1.5 give width 600 and height 900.
            widthSpec = makeMeasureSpec((vh / vRatio).toInt(), EXACTLY)
            heightSpec = makeMeasureSpec(vh, EXACTLY)
        }

        super.onMeasure(widthSpec, heightSpec)
    }
}
