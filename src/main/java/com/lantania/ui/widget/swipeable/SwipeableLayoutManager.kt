/*
 * Lays out the adapter's first items as a centred stack of cards, at most config.count of them.
 * Each deeper position is scaled down, rotated and shifted by multiples of the config steps. Every
 * layout pass scraps all attached views and rebuilds the stack from the recycler. Measuring sizes
 * the view to the first item's decorated height plus the config offset.
 */
package com.lantania.ui.widget.swipeable

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import swipe.SwipeConfig
import kotlin.math.max

class SwipeableLayoutManager(private val config: SwipeConfig) :
    RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount < 1) {
            return
        }
        // This caps the stack at config.count; with 2 items and a count of 4, only positions 0 and
        // 1 are laid out.
        val minItems = minOf(itemCount, config.count)

        // Lay out from the back of the stack so the first item ends up on top
        for (i in minItems - 1 downTo 0) {
            val view = recycler.getViewForPosition(i)
            // Scale shrinks by config.scale per position and is clamped at zero; with a scale of
            // 0.1, position 2 gets 0.8.
            view.scaleX = max(1f - (i * config.scale), 0f) + 0f * config.scale
            view.scaleY = max(1f - (i * config.scale), 0f) + 0f * config.scale
            view.rotation = (i.toFloat() * config.rotation) - (0f * config.rotation)
            view.translationX = (i.toFloat() * config.translationX) - (0f * config.translationX)
            view.translationY = (i.toFloat() * config.translationY) - (0f * config.translationY)
            // The card at the last configured slot is kept invisible
            view.alpha = if (i == config.count - 1) 0f else 1f

            measureChildWithMargins(view, 0, 0)

            // Half of the spare width goes on each side to centre the card; a parent of 1000 and a
            // card of 800 give left 100 and right 900.
            val widthSpace = width - getDecoratedMeasuredWidth(view)
            val decoratedViewHeight = getDecoratedMeasuredHeight(view)
            val heightExtra = config.offsetAt(decoratedViewHeight).toInt()

            layoutDecorated(
                view,
                widthSpace / 2,
                heightExtra,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                heightExtra + decoratedViewHeight
            )
            addView(view)
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val measuredWidth = View.MeasureSpec.getSize(widthSpec)

        // The height stays 0 when the adapter has no items.
        var requiredHeight = 0
        if (itemCount > 0) {
            val child = recycler.getViewForPosition(0)
            child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val decoratedChildHeight = getDecoratedMeasuredHeight(child)
            requiredHeight = decoratedChildHeight + config.offsetAt(decoratedChildHeight).toInt()
        }
        setMeasuredDimension(measuredWidth, requiredHeight)
    }
}
