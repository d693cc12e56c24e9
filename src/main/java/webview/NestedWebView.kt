/*
 * Extends WebView to record load progress and to act as a nested-scrolling child for a scrolling
 * parent. Each load entry point sets loadingStatus.index to 1 once the platform call returns, and
 * stopLoading sets it to 16. Touch events feed a lazily created BrowserScrollState, which holds
 * the gesture flags, the velocity tracker and the nested-scroll helper that every
 * NestedScrollingChild override forwards to. On vertical moves past the touch slop, onTouchEvent
 * offers deltas to the parent first, and on ACTION_UP it dispatches a fling. Subclasses implement
 * release(), which runs on detach only when cleanupOnDetach is set.
 */
package webview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.webkit.WebBackForwardList
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import com.kakaoent.webview.BrowserWebView
import kotlin.math.abs
import kotlin.math.roundToInt

abstract class NestedWebView(context: Context, attrs: AttributeSet?) :
    WebView(context, attrs, android.R.attr.webViewStyle), androidx.core.view.NestedScrollingChild {

    var webViewId: String? = null

    /**
     * The load overrides below write to this holder; javascript-prefixed loadUrl calls leave its
     * index unchanged.
     */
    val loadingStatus = PageIndexHolder()

    /*package*/
    internal var state: LifecycleState = LifecycleState.INITIAL
    /*package*/
    internal var customClient: WebCustomClient? = null

    /*package*/
    internal var cleanupOnDetach = false

    /**
     * The client is only stored; in the code here, onScrollChanged reads it solely to decide
     * whether to log.
     */
    fun setWebCustomClient(client: WebCustomClient?) {
        customClient = client
    }

    /** triggers index */
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // ignoreCase is false, so only the lowercase "javascript" prefix skips the index update;
        // such URLs run script in the current page instead of starting a load.
        if (!url.startsWith("javascript", false)) {
            loadingStatus.index = 1
        }
    }

    /** triggers index */
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        super.loadUrl(url, additionalHttpHeaders)
        if (!url.startsWith("javascript", false)) {
            loadingStatus.index = 1
        }
    }

    /**
     * triggers index
     * @see [WebView.restoreState]
     */
    override fun restoreState(inState: Bundle): WebBackForwardList? {
        // The index is set only when the platform actually restored a history list; a null result
        // leaves it untouched and is returned as null.
        val webBackForwardList = super.restoreState(inState)
        if (webBackForwardList != null) {
            loadingStatus.index = 1
            return webBackForwardList
        }

        return null
    }

    /** triggers index */
    override fun stopLoading() {
        // Whatever index the current load had is overwritten with 16 after the platform stops.
        super.stopLoading()
        loadingStatus.index = 16
    }

    /** triggers index */
    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        // Unlike loadUrl, there is no prefix check, so every data load sets the index.
        super.loadData(data, mimeType, encoding)
        loadingStatus.index = 1
    }

    /** triggers index */
    override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        failUrl: String?,
    ) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl)
        loadingStatus.index = 1
    }

    /**
     * release() runs only after the superclass detach and only if cleanupOnDetach was set
     * beforehand.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (cleanupOnDetach) {
            release()
        }
    }

    /**
     * state only mirrors the last pause or resume; nothing in this class reads it.
     */
    override fun onPause() {
        super.onPause()
        state = LifecycleState.PAUSED
    }

    override fun onResume() {
        super.onResume()
        state = LifecycleState.RESUMED
    }

    /**
     * [cleanupOnDetach] 가 true 이면 detach 시점에 호출된다.
     */
    abstract fun release()

    /**
     * A NullPointerException from the platform scroll handling is logged and swallowed instead of
     * propagating out of the scroll callback.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        try {
            super.onScrollChanged(l, t, oldl, oldt)
            if (customClient != null) {
                Log.i("webView", "Call : onScrollChanged(WebView view, int l, int t, int oldl, int oldt)")
            }
        } catch (e: NullPointerException) {
            Log.e("appWebView", null, e)
        }
    }

    // ---------------------NSModel------------------------

    private val nsModelHolder = lazy {
        // The cast throws ClassCastException unless the concrete instance is a BrowserWebView, so
        // every subclass must be one.
        BrowserScrollState(this as BrowserWebView)
    }

    private val nsModel: BrowserScrollState by nsModelHolder

    /**
     * Paging touch slop becomes both totalScrollY, the drag threshold, and scrollState, the
     * top-position limit. The maximum fling velocity becomes nestedOffsetY, the velocity cap used
     * on ACTION_UP. This first access to nsModel creates it.
     */
    init {
        nsModel.apply {
            val configuration = ViewConfiguration.get(this@NestedWebView.context)
            totalScrollY = configuration.scaledPagingTouchSlop
            configuration.scaledMinimumFlingVelocity
            nestedOffsetY = configuration.scaledMaximumFlingVelocity
            scrollState = totalScrollY
        }
        // This goes through the override below, so the result also depends on nsModel.isEnabled.
        this.isNestedScrollingEnabled = true
    }

    /**
     * NSModel Enabled
     *
     * false 이면 nested scroll 이 항상 꺼진다.
     */
    /*package*/ fun setNSModelEnabled(o: Boolean) {
        // The flag only takes effect the next time setNestedScrollingEnabled runs, which
        // onTouchEvent does on every ACTION_DOWN.
        nsModel.isEnabled = o
    }

    /**
     * 오직 상단에 위치하고 있을 때만 스크롤을 허용
     */
    /*package*/ fun setAcceptOnTopOnly(p: Boolean) {
        // On ACTION_DOWN, when this is true and scrollY exceeds scrollState, nested scrolling is
        // switched off for that gesture. For example, with a slop of 16 and scrollY 200 the parent
        // is never involved.
        nsModel.isOverScrolling = p
    }

    // nested scroll
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // Enabled only when both the model flag and the request are true, so
        // setNSModelEnabled(false) keeps nested scrolling off whatever callers ask.
        nsModel.nestedHelper.g(nsModel.isEnabled && enabled)
    }

    /**
     * The remaining child methods forward straight to the helper, with the final extra argument
     * fixed at 0 where the helper takes one.
     */
    override fun isNestedScrollingEnabled(): Boolean = nsModel.nestedHelper.d
    override fun startNestedScroll(axes: Int): Boolean = nsModel.nestedHelper.h(axes, 0)
    override fun stopNestedScroll() = nsModel.nestedHelper.i(0)
    override fun hasNestedScrollingParent(): Boolean = nsModel.nestedHelper.f(0)
    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean = nsModel.nestedHelper.d(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
    ): Boolean = nsModel.nestedHelper.c(dx, dy, consumed, offsetInWindow, 0)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean = nsModel.nestedHelper.a(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean = nsModel.nestedHelper.b(velocityX, velocityY)

    /**
     * 전체 Height 가져오기
     * @return Internal ComputeVerticalScrollRange
     */
    /*package*/ val pageHeight: Int get() = this.computeVerticalScrollRange()
    /**
     * This is the largest reachable scrollY, content height minus visible height; for example, a
     * range of 3000 and an extent of 800 gives 2200. ACTION_UP uses it to detect the bottom edge.
     */
    val verticalScrollRange: Int get() = this.computeVerticalScrollRange() - computeVerticalScrollExtent()

    /**
     * The tracker is recycled on UP, CANCEL or a disallow-intercept request, so it is obtained
     * again here whenever it is missing.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (nsModel.velocityTracker == null) {
            nsModel.velocityTracker = android.view.VelocityTracker.obtain()
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // These fields are reset per gesture: lastY accumulates window shifts, and
                // downX/downY anchor the move deltas.
                nsModel.velocityTracker?.clear()
                nsModel.lastY = 0f
                nsModel.downX = ev.x
                nsModel.downY = ev.y
                nsModel.activePointerId = ev.getPointerId(0)

                // 특정 상황에서는 Flinging 금지
                if (nsModel.isOverScrolling && scrollY > nsModel.scrollState) {
                    this.isNestedScrollingEnabled = false
                } else {
                    this.isNestedScrollingEnabled = true
                    startNestedScroll(android.view.View.SCROLL_AXIS_VERTICAL)
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A new finger becomes the active pointer, but only downY is re-anchored, so downX
                // still refers to the first finger.
                val index = ev.actionIndex
                nsModel.downY = ev.getY(index)
                nsModel.activePointerId = ev.getPointerId(index)
            }

            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = ev.findPointerIndex(nsModel.activePointerId)
                // -1 means the active pointer is absent from this event, so the event is dropped
                // without reaching WebView.
                if (activePointerIndex == -1) {
                    Log.e("AppWebView", "Invalid pointerId=  ${nsModel.activePointerId} in onTouchEvent")
                    return false
                }
                val x = ev.getX(activePointerIndex)
                val y = ev.getY(activePointerIndex)
                val deltaX = nsModel.downX - x
                // A positive deltaY means the finger moved up from downY, which the nested branch
                // below rewrites after each parent response.
                val deltaY = nsModel.downY - y
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)

                var scrollDeltaY = deltaY.roundToInt()
                // Classification happens once per gesture. A mostly horizontal move past the slop
                // marks a drag and blocks nested scrolling for the rest of the gesture. A vertical
                // one starts nested scrolling and subtracts the slop: with a slop of 16, a deltaY
                // of 40 gives 24 and -40 gives -24.
                if (!nsModel.isBeingDragged && !nsModel.isFlinging) {
                    if (absDeltaX > nsModel.totalScrollY && absDeltaX + 0.5f > absDeltaY) {
                        nsModel.isBeingDragged = true
                    } else if (absDeltaY > nsModel.totalScrollY) {
                        nsModel.isFlinging = true
                        scrollDeltaY = if (scrollDeltaY > 0) {
                            scrollDeltaY - nsModel.totalScrollY
                        } else {
                            scrollDeltaY + nsModel.totalScrollY
                        }
                    }
                }

                if (nsModel.isFlinging) {
                    // scrollOffset receives what the parent consumed and scrollConsumed receives
                    // the view's window shift, so nativeConsumedY is the delta left after the
                    // parent. For example, 30 with 20 consumed leaves 10.
                    if (dispatchNestedPreScroll(0, scrollDeltaY, nsModel.scrollOffset, nsModel.scrollConsumed)) {
                        val nativeConsumedY = scrollDeltaY - nsModel.scrollOffset[1]
                        nsModel.downY = y - nsModel.scrollConsumed[1]
                        nsModel.lastY += nsModel.scrollConsumed[1]
                        ev.offsetLocation(0f, nsModel.scrollOffset[1].toFloat())
                        // The leftover is reported to the parent as unconsumed; any further window
                        // shift moves downY and adds to lastY.
                        if (dispatchNestedScroll(0, 0, 0, nativeConsumedY, nsModel.scrollConsumed)) {
                            nsModel.downY -= nsModel.scrollConsumed[1]
                            nsModel.lastY += nsModel.scrollConsumed[1]
                        }
                        nsModel.isNestedScrolling = true
                        // hasFling is true after a move the parent accepted and false after one it
                        // refused.
                        nsModel.hasFling = nsModel.isNestedScrolling
                    } else {
                        nsModel.hasFling = false
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // When the parent took part, UP is recorded once as-is and again after shifting by
                // lastY.
                if (nsModel.hasFling) {
                    nsModel.velocityTracker?.addMovement(ev)
                    ev.offsetLocation(0f, nsModel.lastY)
                }
                nsModel.velocityTracker?.addMovement(ev)
                if (nsModel.isNestedScrolling) {
                    // With units of 1000, the tracker gives pixels per second, capped at the
                    // maximum fling velocity.
                    nsModel.velocityTracker?.computeCurrentVelocity(1000, nsModel.nestedOffsetY.toFloat())
                    // The value is negated so an upward finger gives positive velocity in scroll
                    // direction; a missing tracker yields 0.
                    val velocityY = -(nsModel.velocityTracker?.getYVelocity(nsModel.activePointerId)?.toInt() ?: 0)
                    val currentScrollY = scrollY
                    // This is false when the page cannot scroll further that way: for example,
                    // scrollY 0 with velocity -500, or scrollY at verticalScrollRange with a
                    // positive velocity.
                    val expectedYPos = !(currentScrollY <= 0 && velocityY <= 0 || currentScrollY >= verticalScrollRange && velocityY >= 0)
                    // The parent may take the whole fling in pre-fling; only otherwise is the
                    // fling dispatched with that consumed flag.
                    if (!dispatchNestedPreFling(0f, velocityY.toFloat())) {
                        dispatchNestedFling(0f, velocityY.toFloat(), expectedYPos)
                    }
                }
                // All gesture state is reset and the tracker released before WebView sees UP; the
                // early return skips the final addMovement.
                nsModel.activePointerId = -1
                nsModel.isFlinging = false
                nsModel.isBeingDragged = false
                nsModel.isNestedScrolling = false
                nsModel.hasFling = false
                nsModel.velocityTracker?.recycle()
                nsModel.velocityTracker = null
                stopNestedScroll()
                return super.onTouchEvent(ev)
            }

            // This is the same reset as UP without any fling, and the event still falls through to
            // super.
            MotionEvent.ACTION_CANCEL -> {
                nsModel.activePointerId = -1
                nsModel.isFlinging = false
                nsModel.isBeingDragged = false
                nsModel.isNestedScrolling = false
                nsModel.hasFling = false
                nsModel.velocityTracker?.recycle()
                nsModel.velocityTracker = null
                stopNestedScroll()
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Masking then shifting yields the index of the finger being lifted, the same
                // value as actionIndex.
                val pointerIndex = ev.action and android.view.MotionEvent.ACTION_POINTER_INDEX_MASK shr android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == nsModel.activePointerId) {
                    // When the active finger lifts, the other of the first two pointers takes
                    // over, and the tracker restarts so the lifted finger does not skew velocity.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    nsModel.downY = ev.getY(newPointerIndex)
                    nsModel.activePointerId = ev.getPointerId(newPointerIndex)
                    nsModel.velocityTracker?.clear()
                }
                // This runs on every pointer-up and re-anchors downY on whichever pointer is now
                // active.
                nsModel.downY = ev.getY(ev.findPointerIndex(nsModel.activePointerId))
            }

            else -> {}
        }

        // Each event that reaches this point, DOWN and MOVE included, is recorded for velocity.
        nsModel.velocityTracker?.addMovement(ev)

        return super.onTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // The tracker is discarded; the next onTouchEvent obtains a fresh one.
        if (disallowIntercept) {
            nsModel.velocityTracker?.recycle()
            nsModel.velocityTracker = null
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
