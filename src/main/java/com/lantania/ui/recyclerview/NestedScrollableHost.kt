/*
 * Lets a scrollable child keep swipes along an enclosing ViewPager2's axis while it can still
 * scroll that way. The down position saved in initialX and initialY is compared with each later
 * move, and once travel passes the touch slop, parents may intercept again for cross-axis swipes
 * or when the child is at its edge.
 */
package com.lantania.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

// Keeps the parent ViewPager2 from taking touch events while the child can still scroll in that direction.
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var touchSlop = 0

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Walks up the view tree and returns the nearest ViewPager2 ancestor, or null when there is
     * none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun canScrollInOrientation(delta: Float, orientation: Int): Boolean {
        // A finger moving by a positive delta scrolls content toward its start, hence the negated
        // sign; orientations other than the two ViewPager2 constants throw.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val pager = parentViewPager ?: return super.onInterceptTouchEvent(e)
        val parentOrientation = pager.orientation
        val canChildScroll = canScrollInOrientation(-1f, parentOrientation)
                || canScrollInOrientation(1f, parentOrientation)

        if (!canChildScroll) {
            return super.onInterceptTouchEvent(e)
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Blocks interception from the first event so the pager cannot take the gesture
                // before its direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val (dx, dy) = e.x - initialX to e.y - initialY
                val isHorizontal = parentOrientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Travel along the pager's axis is halved, so a cross-axis swipe wins ties: in a
                // horizontal pager, dx 40 and dy 25 become 20 and 25, counted as vertical.
                val scaledDx = dx.absoluteValue * if (isHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the gesture runs across the pager's axis, so parents may
                    // intercept.
                    if (isHorizontal == (scaledDy > scaledDx)) parent.requestDisallowInterceptTouchEvent(false)
                    else {
                        if (canScrollInOrientation(if (isHorizontal) dx else dy, parentOrientation)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        // Returns the superclass result; the host steers its ancestors only through
        // requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(e)
    }
}
