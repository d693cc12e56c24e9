/*
 * Adds pinch zoom and fraction-driven scrolling to a NestedScrollView. Each touch first goes to a
 * gesture detector and a scale detector, which share one ZoomState with the ScalableViewListener,
 * and then to normal scroll handling. dispatchDraw applies the state's scale and offset to the
 * canvas. A touchEventListener can take a touch away from scrolling. setScalable turns zoom on or
 * off, animating back to scale 1 when turned off while zoomed.
 */
package com.lantania.ui.widget.scalable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.core.widget.NestedScrollView
import com.lantania.extensions.applyScalePoint
import com.lantania.ui.widget.ActionMarker
import scroll.Scalable
import app.ui.zoom.ScaleGestureListener
import app.ui.zoom.ScalableViewListener
import app.ui.zoom.ZoomAnimation
import app.ui.zoom.ZoomGestureListener
import app.ui.zoom.ZoomState

@SuppressLint("RestrictedApi")
class ScalableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : NestedScrollView(context, attrs, 0), Scalable {

    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    private val scaleState = ZoomState()
    /**
     * When its onAction returns true, the scroll view sees that touch as cancelled.
     */
    var touchEventListener: ActionMarker? = null

    var scalableViewListener: ScalableViewListener? = null
        set(value) {
            field = value
            if (value != null) {
                scaleDetector =
                    ScaleGestureDetector(context, ScaleGestureListener(this, scaleState, value))
                gestureDetector =
                    GestureDetector(context, ZoomGestureListener(this, scaleState, value))
            } else {
                scaleDetector = null
                gestureDetector = null
            }
        }

    init {
        setWillNotDraw(false)
    }

    override fun getScrollOffset(): Int = computeVerticalScrollOffset()

    /**
     * Content height plus padding, minus the visible height.
     */
    override fun getScrollRange(): Int =
        computeVerticalScrollRange().plus(paddingTop).plus(paddingBottom) - height

    override fun onScrollFraction(fromFraction: Float, toFraction: Float, current: Int, max: Int) {
        // Maps current out of max to an absolute position; Long math keeps the product from
        // overflowing before the division. Example: range 3000, current 5, max 20 gives 750;
        // current 25 is clamped to 20, giving 3000.
        val scrollTo = (getScrollRange().toLong() * current.coerceIn(0, max) / max).toInt()
        scrollTo(scrollX, scrollTo)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val sc = canvas.save()
        try {
            val scale = scaleState.scale
            val offset = scaleState.offset
            // Unzoomed content is never drawn with a leftover offset.
            if (scale == 1f) offset.set(0f, 0f)
            canvas.applyScalePoint(offset.x, offset.y, scaleState.scale)
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(sc)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The detectors see each event before children and before scroll handling.
        gestureDetector?.onTouchEvent(event)
        scaleDetector?.onTouchEvent(event)
        // While zoomed, this view and its parents are asked not to intercept, so a drag reaches
        // children and the zoom gestures instead of scrolling.
        requestDisallowInterceptTouchEvent(scaleState.isZoomed())
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var event = ev
        // When the listener consumes the touch, hand a cancelled copy to the scroll view
        touchEventListener?.takeIf { it.onAction(ev) }?.let {
            // A copy leaves the caller's event unchanged; only the copy is recycled below.
            event = MotionEvent.obtain(event)
            event.action = MotionEvent.ACTION_CANCEL
        }
        val intercepted = super.onInterceptTouchEvent(event)
        if (event !== ev) event.recycle()
        return intercepted
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        scaleState.width = MeasureSpec.getSize(widthSpec).toFloat()
        scaleState.height = MeasureSpec.getSize(heightSpec).toFloat()
        super.onMeasure(widthSpec, heightSpec)
    }

    fun setScalable(isScalable: Boolean) {
        // Turning zoom off while zoomed animates back to scale 1 around the centre, for example
        // (540, 960) in a 1080 by 1920 view.
        scaleState.enabled = isScalable
        if (!isScalable && scaleState.isZoomed()) {
            startAnimation(
                ZoomAnimation(
                    this, scaleState,
                    PointF(scaleState.width / 2f.toFloat(), scaleState.height / 2f.toFloat()), 1f
                )
            )
        }
    }
}
