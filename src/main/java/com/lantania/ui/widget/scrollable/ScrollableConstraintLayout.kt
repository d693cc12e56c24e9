/*
 * Gives a ConstraintLayout a height equal to a width times vRatio plus extraHeight, leaving its
 * width spec as given. Inside a RecyclerView with grid type set, that width is one column's share
 * of the capped container width, found from the grid's span count and this item's span size.
 * Otherwise it is the parent width capped at containerMaxWidth, or a third of the given width
 * capped at innerMaxWidth. Values come from styled attributes, and vRatio and extraHeight can be
 * changed later for the next measure.
 */
package com.lantania.ui.widget.scrollable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.ExGridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout as ConstraintLayoutBase
import resources.R

class ScrollableConstraintLayout : ConstraintLayoutBase {

    private var vRatio = 0f
    private val innerMaxWidth: Float
    private var extraHeight: Float
    private val gridType: Boolean
    private val containerMaxWidth: Float
    /**
     * Pixels taken off the width before it is split into columns; an ExGridLayoutManager parent
     * overwrites it with twice its side gap, and the new value stays.
     */
    private var contentMaxWidthPadding: Int
    private val innerDividerWidth: Float

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScrollableConstraintLayout)
        vRatio = array.getFloat(R.styleable.ScrollableConstraintLayout_scl_v_ratio, 0f)
        innerMaxWidth =
            array.getDimension(R.styleable.ScrollableConstraintLayout_scl_inner_max_width, 0f)
        extraHeight =
            array.getDimension(R.styleable.ScrollableConstraintLayout_scl_extra_height, 0f)
        gridType = array.getBoolean(R.styleable.ScrollableConstraintLayout_scl_grid_type, false)
        containerMaxWidth = array.getDimension(
            R.styleable.ScrollableConstraintLayout_scl_container_max_width,
            resources.getDimension(R.dimen.max_width)
        )
        contentMaxWidthPadding = array.getDimensionPixelSize(
            R.styleable.ScrollableConstraintLayout_scl_content_max_width_padding, 0
        )
        innerDividerWidth =
            array.getDimension(R.styleable.ScrollableConstraintLayout_scl_inner_divider_width, 0f)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val p = parent as ViewGroup
        val vw = p.measuredWidth
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        val pLP = layoutParams

        containerMaxWidth.minus(0).also { maxW ->
            if (gridType && p is RecyclerView) {
                if (visibility == View.GONE) {
                    setMeasuredDimension(0, 0)
                    return
                }

                // Other layout managers leave both at 1, giving one full-width column.
                var gridSpan = 1
                var spanCount = 1

                when (val layoutManager = p.layoutManager) {
                    is GridLayoutManager -> {
                        gridSpan = layoutManager.spanCount
                        spanCount = (pLP as GridLayoutManager.LayoutParams).spanSize
                    }
                    is ExGridLayoutManager -> {
                        gridSpan = layoutManager.spanCount
                        spanCount = (pLP as ExGridLayoutManager.LayoutParams).spanSize
                        contentMaxWidthPadding = layoutManager.sideGap.times(2)
                    }
                }

                // Example: span count 4 and span size 2 give 2 columns; container 1200, parent
                // 1080, padding 32 and divider 8 give (1080 - 32 - 8) / 2 = 520, and vRatio 0.75
                // with extra 40 gives height 430.
                val numCols = gridSpan / spanCount
                val colMaxWidth = if (maxW < vw) {
                    (maxW - contentMaxWidthPadding - innerDividerWidth * (numCols - 1)) / numCols
                } else {
                    (vw - contentMaxWidthPadding - innerDividerWidth * (numCols - 1)) / numCols
                }
                heightSpec = makeMeasureSpec((colMaxWidth * vRatio + extraHeight).toInt(), EXACTLY)
            } else if (vRatio != 0f) {
                if (innerMaxWidth == 0f) {
                    val fw = if (maxW < vw.toFloat()) {
                        maxW
                    } else {
                        vw.toFloat()
                    }
                    heightSpec = makeMeasureSpec((fw * vRatio + extraHeight).toInt(), EXACTLY)
                } else {
                    // Example: a given width of 900 gives 300, capped by innerMaxWidth 250, so
                    // vRatio 1.2 gives height 300.
                    val fw = getSize(widthMeasureSpec) / 3f
                    heightSpec = makeMeasureSpec(
                        ((if (fw > innerMaxWidth) innerMaxWidth else fw) * vRatio + extraHeight).toInt(),
                        EXACTLY
                    )
                }
            }
        }

        // The width spec is never changed; only the height can become exact.
        super.onMeasure(widthSpec, heightSpec)
    }

    fun setExtraHeight(height: Float) {
        extraHeight = height
    }

    fun setVRatio(ratio: Float) {
        vRatio = ratio
    }
}
