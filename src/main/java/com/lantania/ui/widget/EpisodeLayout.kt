/*
 * Hosts one scrolling content child and a footer progress view, and turns scrolling past the
 * content's end into a pull that reveals the footer. As a nested-scrolling parent it receives the
 * child's scroll deltas and offers them to its own nested-scrolling parent first. It then scrolls
 * itself by half of any downward leftover, moving pullState from IDLE to PULLING or READY. When
 * the nested scroll stops, finishPull animates scrollY back to 0 and resets the pull fields. A
 * separate touch path, active only while no nested scroll runs, tracks downward drags and passes
 * half the drag distance to the footer's setPullOffset.
 */
package com.lantania.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import theme.R

class EpisodeLayout : ViewGroup, NestedScrollingChild {
    private val nestedParentHelper = NestedScrollingParentHelper(this)
    private val nestedChildHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)
    private val touchSlop: Float
    /**
     * First child that is not a PullProgressView. It is looked up lazily because in the
     * constructor only the footer has been added, while inflated children are present by
     * onFinishInflate.
     */
    private var contentView: View? = null
    private val footerView: PullProgressView
    /**
     * Copied from the footer's measured height in onLayout; onNestedScroll stops adding to
     * accumulatedPull once it exceeds four times this value.
     */
    private var footerHeight: Int = 0
    /**
     * Both margins lift the footer's top above the content's bottom edge in onLayout;
     * footerBottomMargin is overwritten with the system-bar bottom inset whenever insets are
     * applied.
     */
    var footerTopMargin = 0
    var footerBottomMargin = 0
    /**
     * Net unconsumed downward scroll in the current pull. It starts at 0, grows only by positive
     * amounts in onNestedScroll, and shrinks in onNestedPreScroll by at most its own value, so it
     * never goes negative.
     */
    private var accumulatedPull = 0
    private var pullState: PullState = PullState.IDLE
    var statusListener: Performer? = null
    /**
     * True between onNestedScrollAccepted and onStopNestedScroll; while it is set, both touch
     * handlers return false, so only the nested path drives the pull.
     */
    private var isNestedScrolling = false
    /**
     * Set in onLayout to the content's measured height minus this view's measured height; pull
     * tracking runs only while scrollY is at least this value.
     */
    private var scrollBottomGap: Int = 0

    // -1 while no pull is tracked, 12 once a pull past the end has started
    private var pullDirection: Int = -1
    /**
     * While false, onNestedScroll and onNestedPreScroll ignore overscroll; the end of finishPull's
     * animation sets it back to true.
     */
    var loadEnable = true

    private var isBeingDragged: Boolean = false
    private var activePointerId: Int = 0
    private var initialTouchY: Float = 0f

    /**
     * Reused buffers for parent dispatch: the parent's consumption from dispatchNestedPreScroll,
     * and this view's change in window offset from dispatchNestedScroll.
     */
    private val parentScrollConsumed = IntArray(2)
    private val parentScrollOffset = IntArray(2)

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0
    ) {
        isNestedScrollingEnabled = true
        clipToPadding = false

        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            footerBottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            insets
        }

        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop.toFloat()

        footerView = PullProgressView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.height_episode_progress_footer_view)
            )
            setBackgroundColor(context.getColor(R.color.quince_translucent_30))
            visibility = INVISIBLE
        }
        addView(footerView)
        findContentView()
    }

    private fun findContentView() {
        if (contentView == null) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child !is PullProgressView) {
                    contentView = child
                    break
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findContentView()
    }

    /**
     * Throws if no non-footer child exists. It intercepts only while enabled, with no nested
     * scroll active and the content still able to scroll up; returning true once a drag starts
     * sends later events to onTouchEvent.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        findContentView()
        val action = event.actionMasked
        if (!isEnabled || !contentView!!.canScrollVertically(-1) || isNestedScrolling) {
            return false
        } else {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    activePointerId = event.getPointerId(0)
                    isBeingDragged = false
                    event.findPointerIndex(activePointerId).also {
                        if (it < 0) return false
                        initialTouchY = event.getY(it)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (activePointerId == MotionEvent.INVALID_POINTER_ID) return false
                    val pointerIndex =
                        event.findPointerIndex(activePointerId).takeIf { it >= 0 }
                            ?: return false
                    // Only a downward move counts. With touchSlop 24 and initialTouchY 100, a y of
                    // 130 gives 30 > 24 and starts a drag, while a y of 80 never does.
                    if (event.getY(pointerIndex) - initialTouchY > touchSlop && !isBeingDragged)
                        isBeingDragged = true
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    isBeingDragged = false
                    activePointerId = MotionEvent.INVALID_POINTER_ID
                }
            }
            return isBeingDragged
        }
    }

    /**
     * Relies on the initialTouchY recorded by onInterceptTouchEvent, since its own ACTION_DOWN
     * branch does not set it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (!isEnabled || !contentView!!.canScrollVertically(-1) || isNestedScrolling) {
            return false
        } else {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    activePointerId = event.getPointerId(0)
                    isBeingDragged = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val pointerIndex = event.findPointerIndex(activePointerId)
                    if (pointerIndex < 0) return false
                    val y = event.getY(pointerIndex)
                    if (y - initialTouchY > touchSlop && !isBeingDragged) isBeingDragged = true
                    if (isBeingDragged) {
                        val distance = y - initialTouchY
                        // Halved for resistance: dragging from initialTouchY 100 to y 300 sets a
                        // pull offset of 100, and dragging back above the start returns false.
                        val dampedDistance = distance * 0.5f
                        if (dampedDistance > 0) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            footerView.setPullOffset(dampedDistance.toInt())
                            return true
                        } else {
                            return false
                        }
                    }
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    event.actionIndex.also {
                        if (it < 0) {
                            return false
                        }

                        activePointerId = event.getPointerId(it)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    // finishPull animates only when pullState is PULLING or READY, and the touch
                    // path itself never changes pullState.
                    finishPull()
                    return false
                }

                MotionEvent.ACTION_UP -> {
                    val pointerIndex =
                        event.findPointerIndex(activePointerId).takeIf { it >= 0 }
                            ?: return false

                    if (isBeingDragged) {
                        isBeingDragged = false
                        finishPull()
                    }

                    activePointerId = MotionEvent.INVALID_POINTER_ID
                    return false
                }
            }
            return true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (contentView == null) findContentView()

        if (contentView == null) return

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != GONE) {
                // Every non-GONE child, the footer included, is measured against this view's own
                // specs.
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (contentView == null) findContentView()

        if (contentView == null) return

        val childLeft = paddingStart
        val childTop = paddingTop

        val childWidth = measuredWidth - (childLeft + paddingEnd)
        val childHeight = measuredHeight - (childTop + paddingBottom)

        contentView?.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop)

        // For example, content measured at 1800 px with footerTopMargin 0 and footerBottomMargin
        // 48 puts the footer top at 1752, so most of the footer sits below the content until
        // scrollY reveals it.
        val footerTop =
            contentView?.measuredHeight!! - (footerTopMargin + footerBottomMargin)
        footerView.let {
            footerHeight = it.measuredHeight
            it.layout(0, footerTop, it.measuredWidth, footerHeight + footerTop)
        }
        // The margins cancel out, leaving the content's measured height minus this view's; 1800 px
        // content in an 1800 px view gives 0.
        scrollBottomGap =
            footerTop + (footerTopMargin + footerBottomMargin) - measuredHeight
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int
    ): Boolean = (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        nestedParentHelper.onNestedScrollAccepted(child, target, axes)
        // Starts this view's own nested scroll with its parent so later deltas can be passed
        // upward, and clears any previous pull.
        startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL)
        accumulatedPull = 0
        isNestedScrolling = true
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // The parent sees the leftover first; if that moves this view, parentScrollOffset[1]
        // reports by how much, and that amount is added to the unconsumed delta.
        dispatchNestedScroll(
            dxConsumed = dxConsumed,
            dyConsumed = dyConsumed,
            dxUnconsumed = dxUnconsumed,
            dyUnconsumed = dyUnconsumed,
            offsetInWindow = parentScrollOffset
        )

        @Suppress("NAME_SHADOWING")
        val dyUnconsumed = dyUnconsumed + parentScrollOffset[1]
        if (!loadEnable || footerView == null || scrollY < scrollBottomGap || dyUnconsumed <= 0) return

        // The cap is checked before adding, so the total can end one delta above it. With
        // footerHeight 120 the limit is 480, and at 470 a further 30 still brings it to 500.
        if (accumulatedPull <= footerHeight * 4) {
            accumulatedPull += dyUnconsumed
            // accumulatedPull is non-negative before the addition and dyUnconsumed is positive, so
            // the sum is positive and this marks the pull as started.
            if (pullDirection == -1 || accumulatedPull != 0) {
                pullDirection = 12
            }
            onPullDelta(dyUnconsumed)
        }
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        if (loadEnable && footerView != null && dy < 0 && scrollY >= scrollBottomGap) {
            if (accumulatedPull > 0 && pullDirection == 12) {
                // Clamps to the remaining pull. With accumulatedPull 50 and dy -80, delta is -50,
                // the pull returns to 0 and the other -30 goes on to the parent.
                val delta = maxOf(dy, -accumulatedPull)
                accumulatedPull += delta
                onPullDelta(delta)
                consumed[1] = delta
            }
        }

        // Only what this view left over is offered to the parent, and the parent's share is then
        // added into consumed.
        val dx = dx - consumed[0]
        val dy = dy - consumed[1]
        val consumedByParent = dispatchNestedPreScroll(dx, dy, parentScrollConsumed, null)

        if (consumedByParent) {
            consumed[0] += parentScrollConsumed[0]
            consumed[1] += parentScrollConsumed[1]
        }
    }

    private fun onPullDelta(delta: Int) {
        if (footerView == null) return
        if (pullDirection == 12) {
            // Scrolls by half the delta, truncated toward zero: a delta of 30 moves the view 15 px
            // and a delta of 1 moves it not at all.
            scrollBy(0, (delta * 0.5f).toInt())
            // READY once scrollY reaches the footer's progressMax, with scrollBottomGap +
            // footerHeight as the fallback; otherwise PULLING.
            val progressMax = scrollY >= (footerView?.progressMax ?: (scrollBottomGap + footerHeight))
            updatePullState(if (progressMax) PullState.READY else PullState.PULLING)
        }
    }

    /**
     * Clears isNestedScrolling before finishPull so touch handling resumes, and stops this view's
     * own nested scroll last.
     */
    override fun onStopNestedScroll(target: View) {
        nestedParentHelper.onStopNestedScroll(target)
        isNestedScrolling = false
        finishPull()
        stopNestedScroll()
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // Flings pass to the parent unchanged; this layout never consumes them itself.
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        dispatchNestedPreFling(velocityX, velocityY)

    /**
     * Only PULLING or READY is animated: scrollY runs back to 0 over 120 ms, and the state reset,
     * including loadEnable, waits for the animation end, so the footer stays visible meanwhile.
     * accumulatedPull is zeroed at once in every case.
     */
    private fun finishPull() {
        when (pullState) {
            PullState.PULLING,
            PullState.READY -> {
                val callback: () -> Unit = {
                    loadEnable = true
                    updatePullState(PullState.IDLE)
                    accumulatedPull = 0
                    pullDirection = -1
                }
                val animator = ValueAnimator.ofInt(scrollY, 0)
                animator.setDuration(120L).start()
                animator.addUpdateListener { scrollTo(0, it.animatedValue as Int) }
                animator.addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            callback()
                        }
                    }
                )
            }

            else -> {
                pullDirection = -1
            }
        }
        accumulatedPull = 0
    }

    private fun updatePullState(newState: PullState) {
        pullState = newState
        // IDLE hides the footer with GONE rather than the INVISIBLE it starts with, so onMeasure
        // then skips it.
        footerView?.visibility = if (newState != PullState.IDLE) VISIBLE else GONE
        val scrollY = scrollY
        when (newState) {
            PullState.PULLING -> {
                footerView?.setPullOffset(scrollY)
            }

            PullState.READY -> {
                footerView?.setPullOffset(scrollY)
            }

            else -> Unit
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Disabling also stops nested-scroll forwarding through the child helper, and both touch
        // handlers return false while the view is disabled.
        isNestedScrollingEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) =
        nestedChildHelper.setNestedScrollingEnabled(enabled)

    override fun isNestedScrollingEnabled(): Boolean = nestedChildHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = nestedChildHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = nestedChildHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = nestedChildHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = nestedChildHelper.dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow
    )

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = nestedChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean = nestedChildHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedChildHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun getNestedScrollAxes(): Int = nestedParentHelper.getNestedScrollAxes()
}
