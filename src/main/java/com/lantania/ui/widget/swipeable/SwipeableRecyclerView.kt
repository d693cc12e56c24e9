/*
 * Hosts a swipeable card stack: a RecyclerView wired to SwipeableLayoutManager for layout and to
 * an ItemTouchHelper built from the same SwipeConfig for swipes. Assigning onSwipeListener always
 * rebuilds and reattaches the helper. Assigning config replaces the layout manager and rebuilds
 * the helper only if one already exists, so both stay on the same config.
 */
package com.lantania.ui.widget.swipeable

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import swipe.OnSwipeListener
import swipe.SwipeConfig
import swipe.SwipeItemTouchCallback
import swipe.SwipeTouchListener
import ui.R

class SwipeableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, androidx.recyclerview.R.attr.recyclerViewStyle) {
    private var itemTouchHelper: ItemTouchHelper? = null
    var onSwipeListener: OnSwipeListener? = null
        set(value) {
            field = value
            // The old helper is detached first so that two helpers do not both handle the same
            // gestures.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = ItemTouchHelper(SwipeItemTouchCallback(config, field))
            itemTouchHelper?.attachToRecyclerView(this)
        }

    var config = SwipeConfig(
        swipeGapX = context.resources.getDimension(R.dimen.swipeable_item_gap_x),
        swipeGapY = (-context.resources.getDimension(R.dimen.swipeable_item_gap_y))
    )
        set(value) {
            field = value
            // Existing views are dropped before the new manager takes over the layout.
            layoutManager?.removeAllViews()
            layoutManager = SwipeableLayoutManager(value)
            if (itemTouchHelper != null) {
                itemTouchHelper?.attachToRecyclerView(null)
                itemTouchHelper = ItemTouchHelper(SwipeItemTouchCallback(value, onSwipeListener))
                itemTouchHelper?.attachToRecyclerView(this)
            }
        }

    init {
        val touchListener = SwipeTouchListener(this)

        itemAnimator = null
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER

        // Built with the initial config. Assigning config later replaces this manager.
        layoutManager = SwipeableLayoutManager(config)
        addOnItemTouchListener(touchListener)
    }

    // Dispatches a synthetic touch event at the given position
    fun simulateTouch(x: Float, y: Float, action: Int) {
        // Down time and event time are the same instant, and DEFAULT_FLAG is passed as the meta
        // state, so no modifier keys are reported.
        dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                action,
                x,
                y,
                DEFAULT_FLAG
            )
        )
    }

    fun getLastChild(): View? {
        // SwipeableLayoutManager adds position 0 last, so after a layout the last child is the top
        // card; this returns null when there are no children.
        return if (childCount < 1) null else getChildAt(childCount - 1)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
