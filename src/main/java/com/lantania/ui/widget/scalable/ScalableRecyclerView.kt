/*
 * Wraps a RecyclerView with pinch zoom and a scroll position driven by fractions from an outside
 * source. Touches go to the list, then to a scale detector and a gesture detector that share one
 * ZoomState with a ScalableViewListener. dispatchDraw applies that state's scale and offset to the
 * canvas. While zoomed, the view keeps every touch itself and turns a tap into performClick on the
 * first clickable view under its scaled bounds. Zoom gestures run only once the listener is set,
 * and onMeasure keeps the state's width and height current.
 */
package com.lantania.ui.widget.scalable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import com.lantania.extensions.applyScalePoint
import scroll.Scalable
import app.ui.zoom.ScaleGestureListener
import app.ui.zoom.ScalableViewListener
import app.ui.zoom.ZoomGestureListener
import app.ui.zoom.ZoomState
import kotlin.math.round

class ScalableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs, 0), Scalable {

    /**
     * When true, the range setter subtracts the screen height from the content height.
     */
    var offline = false

    init {
        setWillNotDraw(false)
    }

    /**
     * Always held between 0 and range; setting range resets it to 0 first.
     */
    var offset = 0
        set(value) {
            field = value.coerceIn(0, range)
        }

    var range = 0
        set(value) {
            offset = 0
            // Example: value 2000, padding 16 and 16, offline with screen height 1800 gives 232;
            // value 1000 would come out negative and is stored as 0.
            val thresh = value + paddingTop + paddingBottom - if (offline) screenHeight else 0
            field = if (thresh < 0) 0 else thresh
        }

    override fun getScrollOffset(): Int {
        return offset
    }

    override fun getScrollRange(): Int {
        return range
    }

    /**
     * A move between two fractions scrolls by their difference scaled to range; reaching either
     * end of max jumps to that end instead.
     */
    override fun onScrollFraction(fromFraction: Float, toFraction: Float, current: Int, max: Int) {
        var y = 0
        when {
            // At either end, jump all the way to the start or the end of the list
            current <= 0 -> {
                // When zoomed, the vertical zoom offset is also moved, to 0 at the start and to
                // its bottom limit at the end.
                if (scaleState.scale != 1f) {
                    scaleState.offset.y = 0f
                }
                // The largest possible delta lets scrollBy go as far as the list allows.
                y = -Int.MAX_VALUE
            }
            current >= max -> {
                if (scaleState.scale != 1f) {
                    scaleState.offset.y = scaleState.minOffsetY
                }
                y = Int.MAX_VALUE
            }
            else -> {
                val sRange = getScrollRange()
                val sOffset = getScrollOffset()
                if (max != 0) {
                    // Example: from 0.6, to 0.4, max 10 and range 1000 give 20; with offset 500
                    // the target 520 lies inside 0 until 1000, so the list scrolls 20 pixels.
                    y = ((fromFraction - toFraction) / max * sRange).toInt()
                    // A step that would leave the range is dropped rather than clamped.
                    if (sOffset + y !in 0 until sRange) {
                        y = 0
                    }
                }
            }
        }

        if (y != 0) {
            scrollBy(scrollX, y)
        }
    }

    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    private val screenHeight: Int = context.resources.displayMetrics.heightPixels
    private val scaleState = ZoomState()

    /**
     * Both detectors share scaleState and this listener; null removes them, leaving only plain
     * list touch handling.
     */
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


    override fun dispatchDraw(canvas: Canvas) {
        val sc = canvas.save()
        try {
            val scale = scaleState.scale
            val offset = scaleState.offset
            // At scale 1 any leftover offset is cleared, so an unzoomed list is never drawn
            // shifted.
            if (scale == 1f) offset.set(0f, 0f)
            canvas.applyScalePoint(offset.x, offset.y, scaleState.scale)
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(sc)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While zoomed every touch stays with this view, so children get clicks only through
        // clickAt.
        return if (scaleState.isZoomed()) true else super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The zoom state gets the full size from the specs before the list measures itself.
        scaleState.width = MeasureSpec.getSize(widthSpec).toFloat()
        scaleState.height = MeasureSpec.getSize(heightSpec).toFloat()
        super.onMeasure(widthSpec, heightSpec)
    }

    /**
     * The down point, in this view's coordinates, is compared with scaled child bounds in clickAt.
     */
    private var downX: Int = 0
    private var downY: Int = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scaleState.isZoomed()) {
            when (event.action) {
                // A new press may become a tap until the list starts dragging.
                MotionEvent.ACTION_DOWN -> {
                    downX = round(event.x).toInt()
                    downY = round(event.y).toInt()
                    scaleState.allowScroll = true
                }
                MotionEvent.ACTION_UP -> {
                    if (scaleState.allowScroll && clickAt(this)) {
                        // The hit view has already been clicked, so the gesture detector gets a
                        // cancel in place of the up, and neither the list nor the scale detector
                        // sees it.
                        event.action = MotionEvent.ACTION_CANCEL
                        gestureDetector?.onTouchEvent(event)
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        scaleState.allowScroll = false
                    }
                }
            }
        }
        super.onTouchEvent(event)
        scaleDetector?.onTouchEvent(event)
        gestureDetector?.onTouchEvent(event)
        // Returning true for every event keeps the rest of the stream coming here.
        return true
    }

    /**
     * Depth-first search: the view itself, then its children in order. The first clickable view
     * whose zoomed bounds hold the down point gets performClick. Example: location in this list (100,200),
     * scale 2, size 50x40, offset (-30,-60) gives rect (170,340)-(270,420).
     */
    private fun clickAt(root: View): Boolean {
        if (root.isClickable) {
            val loc = IntArray(2)
            root.getLocationInWindow(loc)
            val origin = IntArray(2)
            getLocationInWindow(origin)

            val scale = scaleState.scale
            // Offsets from this view's window position are scaled here, then moved by the zoom
            // offset below.
            val left = ((loc[0] - origin[0]) * scale).toInt()
            val top = ((loc[1] - origin[1]) * scale).toInt()

            val rect = Rect(
                left,
                top,
                (left + root.measuredWidth * scale).toInt(),
                (top + root.measuredHeight * scale).toInt()
            )
            rect.offset(scaleState.offset.x.toInt(), (scaleState.offset.y).toInt())

            if (rect.contains(downX, downY)) {
                root.performClick()
                return true
            }
        }
        // Children are searched in order; the inline forEach lets the first hit return from
        // clickAt at once.
        if (root is ViewGroup)
            root.forEach {
                if (clickAt(it)) {
                    return true
                }
            }
        return false
    }
}
