/*
 * Draws a draggable vertical scroll thumb at the view's right edge and maps a Scalable listener's
 * scroll state onto it. updateThumbPosition turns the listener's offset/range fraction into
 * thumbOffset. onDraw places the thumb at that offset, shifted sideways by thumbInset. hideThumb
 * and setScrollBarVisible animate thumbInset between 0 and thumbWidth to slide the thumb out or
 * in; both share visibilityAnimator and updateListener. Touches on the padded thumb area start a
 * drag, which reports proposed offsets to the listener and then re-reads its position.
 */
package com.lantania.ui.widget.fastscroll

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.lantania.extensions.drawable
import app.resources20.Interpolators
import core.R
import kotlin.math.abs
import scroll.Scalable
import com.lantania.extensions.dpToPx

/**
 * Scroll bar thumb that can be dragged; drags are reported to [listener].
 */
class FastScroller(context: Context, attrs: AttributeSet?): View(context, attrs, 0) {

    companion object {
        /**
         * Offset used whenever the content cannot scroll or the thumb has no room to travel.
         */
        private const val DEFAULT_VALUE = 0
    }

    private val touchSlop: Int
    /**
     * Used only for the horizontal hit-test edge in onTouchEvent.
     */
    private val screenWidth: Int
    private val thumbDrawable: Drawable
    var listener: Scalable? = null

    private val thumbWidth: Int
    private val thumbHeight: Int
    private val thumbPaddingX: Int
    private val thumbPaddingY: Int

    private var scrollable: Boolean = false
    private var scrollBarVisible = true

    /**
     * Y of the latest ACTION_DOWN, used to measure movement against touchSlop.
     */
    var touchDownY = 0f
    /**
     * Y of the previous handled event, updated at the end of every accepted onTouchEvent call.
     */
    var lastY = 0f
    /**
     * dragStartY and dragStartOffset anchor a drag: the proposed offset is dragStartOffset plus
     * the distance moved since dragStartY.
     */
    var dragStartY: Float = 0f
    private var dragStartOffset: Int = 0
    var dragging: Boolean = false

    var thumbOffset: Int = 0
    var thumbVisible: Boolean = true

    /**
     * Applied to the drawable on each draw; touches are accepted only while the drawable's alpha
     * is exactly 255, so any lower value also disables dragging.
     */
    var thumbAlpha = 255

    /**
     * 0 shows the thumb fully; thumbWidth pushes it one full width to the right, out of view.
     */
    var thumbInset = 0

    var visibilityAnimator: ValueAnimator? = null
    private val updateListener: ValueAnimator.AnimatorUpdateListener

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val touchTargetWidth = 48.dpToPx()
        screenWidth = context.resources.displayMetrics.widthPixels
        thumbDrawable = context.drawable(R.drawable.ico_fast_scroll_thumb)
        thumbWidth = thumbDrawable.intrinsicWidth
        thumbHeight = thumbDrawable.intrinsicHeight
        // Pads the hit area out to touchTargetWidth on each side: with a 144 px target and a 24 px
        // thumb that is (144 − 24) / 2 = 60 px. A thumb at least as large as the target gets none.
        thumbPaddingX = if (touchTargetWidth > thumbWidth) (touchTargetWidth - thumbWidth)/2 else 0
        thumbPaddingY = if (touchTargetWidth > thumbHeight) (touchTargetWidth - thumbHeight)/2 else 0

        // Slides the thumb sideways by the animated inset
        updateListener = ValueAnimator.AnimatorUpdateListener { animator ->
            thumbInset = animator.animatedValue as Int
            invalidate()
        }
    }

    fun hideThumb(delay: Long) {
        // Does nothing if the thumb is already hidden or a drag is in progress, so the thumb stays
        // on screen while held. Cancelling the previous animator stops two animations from writing
        // thumbInset at once.
        if (thumbVisible && !dragging) {
            thumbVisible = false
            visibilityAnimator?.cancel()
            visibilityAnimator = ValueAnimator.ofInt(
                0,
                thumbWidth
            ).apply {
                startDelay = delay
                duration = 175
                interpolator = Interpolators.exit
                addUpdateListener(updateListener)
                start()
            }
        }
    }

    /**
     * Distance the thumb's top can travel inside the vertical padding; it is zero or negative when
     * the thumb is as tall as the content area or taller.
     */
    private val thumbScrollRange: Int
        get() = height - paddingTop - paddingBottom - thumbHeight

    fun updateThumbPosition() {
        val scrollRange = listener?.getScrollRange()?.toFloat() ?: 0f
        val scrollOffset = listener?.getScrollOffset()?.toFloat() ?: 0f

        // A zero range yields fraction 0 instead of dividing by zero.
        val offsetPercentage = if(scrollRange == 0f) 0f else scrollOffset / scrollRange

        scrollable = scrollRange > 0
        // With range 1000, offset 250 and thumbScrollRange 400 the fraction is 0.25 and the offset
        // 100. The result is clamped to 0..thumbScrollRange, and it is DEFAULT_VALUE when not
        // scrollable or there is no room to travel.
        thumbOffset = (thumbScrollRange * offsetPercentage).toInt().let { offset ->
            if (scrollable && thumbScrollRange > 0) {
                offset.coerceIn(0, thumbScrollRange)
            } else {
                DEFAULT_VALUE
            }
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With the width set in onMeasure this reduces to thumbInset, so the thumb sits at the
        // left of the view and slides right as the inset grows.
        val scrollbarX = (width - paddingRight) - thumbWidth + thumbInset
        val left = scrollbarX
        val top = paddingTop + thumbOffset
        val right = scrollbarX + thumbWidth
        val bottom = top + thumbHeight
        thumbDrawable.alpha = thumbAlpha
        thumbDrawable.setBounds(left, top, right, bottom)
        thumbDrawable.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // Width ignores widthMeasureSpec and is always thumb plus right padding; height takes the
        // spec's size whatever its mode.
        val width: Int = thumbWidth + paddingRight
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the content can't scroll or the thumb is faded, false is returned so the event goes
        // to views underneath.
        if (scrollable && thumbDrawable.alpha == 255) {
            val x = event.x
            val y = event.y
            // The hit box spans from touchEdge rightward and from thumbPaddingY above the thumb's
            // top to thumbPaddingY below its bottom.
            val touchEdge: Int = this.screenWidth - this.thumbWidth - this.paddingRight - thumbPaddingX
            val top = thumbOffset + paddingTop
            val testBottomEdge: Int = top - thumbPaddingY
            val touchTopEdge2 = thumbOffset + paddingTop
            val bottomEdge: Int = touchTopEdge2 + thumbHeight + thumbPaddingY
            val isInEdge = x >= touchEdge.toFloat() && y.toInt() in testBottomEdge..bottomEdge
            when (event.action) {
                // A down inside the hit box starts a drag immediately; the return value below
                // tells the framework whether this view consumes the gesture.
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = y
                    if (thumbDrawable.alpha == 255 && isInEdge) {
                        dragStartY = y
                        dragStartOffset = thumbOffset
                        dragging = true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // A drag can also start once movement passes touchSlop, anchored at the
                    // previous event's y.
                    if (!dragging && isInEdge && abs(y - touchDownY) > touchSlop) {
                        dragStartY = lastY
                        dragStartOffset = thumbOffset
                        dragging = true
                    }
                    if (dragging) {
                        // Proposed thumb offset example: dragStartOffset 100, dragStartY 300, y
                        // 340 gives 140, sent with the current and previous y and
                        // thumbScrollRange.
                        listener?.onScrollFraction(y, lastY, dragStartOffset + (y - dragStartY).toInt(), thumbScrollRange)
                    }
                    // The thumb is then repositioned from the listener's scroll state, not
                    // directly from the finger.
                    updateThumbPosition()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        dragging = false
                    }
                    // on release, hide the thumb again unless the scroll bar is meant to stay visible
                    if (event.action == MotionEvent.ACTION_UP && !scrollBarVisible) {
                        hideThumb(100)
                    }
                    updateThumbPosition()
                }
            }
            // Stored for every accepted event type, so the next MOVE can use it as the previous
            // position or drag anchor.
            lastY = y
            return dragging
        }
        return false
    }

    /**
     * true slides the thumb in over 225 ms, from inset thumbWidth to 0, unless it is already
     * visible; false hides it at once, which hideThumb skips while dragging.
     */
    fun setScrollBarVisible(value: Boolean) {
        scrollBarVisible = value
        if (scrollBarVisible) {
            if (thumbVisible) { return }
            thumbVisible = true
            visibilityAnimator?.cancel()
            visibilityAnimator = ValueAnimator.ofInt(
                thumbWidth,
                0
            ).apply {
                duration = 225
                interpolator = Interpolators.enter
                addUpdateListener(updateListener)
                start()
            }
        } else {
            hideThumb(0)
        }
    }
}
