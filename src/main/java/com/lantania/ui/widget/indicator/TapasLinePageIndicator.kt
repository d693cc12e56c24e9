/*
 * A horizontal page indicator for a ViewPager2 that draws one round-capped line per adapter item
 * and paints the line at currentItem with selectedPaint. setViewPager binds the pager, registering
 * a PagerDataObserver and a PageChangeListener that both receive this view, and must be called
 * before setCurrentItem, which throws otherwise. onMeasure sizes the view from the item count,
 * line width and gap, and onDraw lays the lines out with the same numbers. Touches either tap the
 * pager one page left or right, or, past the touch slop, fake-drag it by the finger's movement.
 * currentItem is written to a SavedState parcel so the selection survives state restore.
 */
package com.lantania.ui.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager2.widget.ViewPager2
import com.github.jrejaud.viewpagerindicator2.R
import com.lantania.extensions.color
import kotlin.math.abs
import pager.PageChangeListener
import pager.PagerDataObserver
import res.BoolRes
import res.ColorRes
import res.DimenRes
import res.SeriesStyleableRes

/**
 * Draws a line for each page. The current page line is colored differently
 * than unselected pages.
 */
class TapasLinePageIndicator(context: Context, attrs: AttributeSet?) :
    View(context, attrs, R.attr.vpiLinePageIndicatorStyle) {

    /**
     * Null until setViewPager; onDraw, onMeasure and onTouchEvent all check it before touching the
     * adapter.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Index of the selected line, kept here and in the pager by setCurrentItem; onDraw pulls it
     * back to count - 1 when the adapter shrinks.
     */
    private var currentItem = 0

    /**
     * Both paints share one stroke width through strokeWidth and differ only in color.
     */
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val dataObserver = PagerDataObserver(this)
    private val pageChangeListener = PageChangeListener(this)

    /**
     * Paging slop in pixels; a move must go further than this before it counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop

    /**
     * X of the last touch point used for drag deltas; it is reset by down, pointer-down and
     * pointer-up events.
     */
    private var lastMotionX = -1f
    /**
     * -1 means no pointer is tracked; it is set on ACTION_DOWN and cleared on up or cancel.
     */
    private var activePointerId = -1
    private var isDragging = false

    /**
     * Each public setter below stores its value and calls invalidate so the next draw uses it.
     */
    var centered: Boolean
        get() = _centered
        set(centered) {
            _centered = centered
            invalidate()
        }

    var lineWidth: Float
        get() = _lineWidth
        set(lineWidth) {
            _lineWidth = lineWidth
            invalidate()
        }

    var gapWidth: Float
        get() = _gapWidth
        set(gapWidth) {
            _gapWidth = gapWidth
            invalidate()
        }

    /**
     * Read from selectedPaint but written to both paints, so the two always match and onMeasure
     * can use selectedPaint alone for the height.
     */
    var strokeWidth: Float
        get() = selectedPaint.strokeWidth
        set(lineHeight) {
            selectedPaint.strokeWidth = lineHeight
            unselectedPaint.strokeWidth = lineHeight
            invalidate()
        }

    var unselectedColor: Int
        get() = unselectedPaint.color
        set(unselectedColor) {
            unselectedPaint.color = unselectedColor
            invalidate()
        }

    /**
     * These backing fields are declared above init, so their initializers run first and the styled
     * values assigned in init are not overwritten afterwards.
     */
    private var _centered = false
    private var _lineWidth = 0f
    private var _gapWidth = 0f

    init {
        // In a layout preview the attributes are skipped, so widths stay 0 and the paints keep
        // their defaults.
        if (!isInEditMode) {
            // Load defaults from resources
            val defaultSelectedColor = context.color(ColorRes.default_line_indicator_selected_color)
            val defaultUnselectedColor =
                context.color(ColorRes.default_line_indicator_unselected_color)
            val defaultLineWidth =
                resources.getDimension(DimenRes.default_line_indicator_line_width)
            val defaultGapWidth =
                resources.getDimension(DimenRes.default_line_indicator_gap_width)
            val defaultStrokeWidth =
                resources.getDimension(DimenRes.default_line_indicator_stroke_width)
            val defaultIsCentered =
                resources.getBoolean(BoolRes.default_line_indicator_centered)

            // Retrieve styles attributes
            val array = context.obtainStyledAttributes(
                attrs,
                SeriesStyleableRes.LinePageIndicator,
                R.attr.vpiLinePageIndicatorStyle,
                0
            )

            // Each attribute falls back to the resource default read above when the layout leaves
            // it unset.
            _centered = array.getBoolean(
                SeriesStyleableRes.LinePageIndicator_centered,
                defaultIsCentered
            )
            _lineWidth = array.getDimension(
                SeriesStyleableRes.LinePageIndicator_lineWidth,
                defaultLineWidth
            )
            _gapWidth = array.getDimension(
                SeriesStyleableRes.LinePageIndicator_gapWidth,
                defaultGapWidth
            )
            // Goes through the strokeWidth setter, which sets both paints at once.
            strokeWidth = array.getDimension(
                R.styleable.LinePageIndicator_strokeWidth,
                defaultStrokeWidth
            )
            unselectedPaint.color = array.getColor(
                SeriesStyleableRes.LinePageIndicator_unselectedColor,
                defaultUnselectedColor
            )
            selectedPaint.color = array.getColor(
                SeriesStyleableRes.LinePageIndicator_selectedColor,
                defaultSelectedColor
            )
            val background = array.getDrawable(
                SeriesStyleableRes.LinePageIndicator_android_background
            )
            // Only a background given in the attributes replaces the view's current one.
            if (background != null) {
                setBackground(background)
            }

            // The TypedArray must be recycled after the last read; nothing may read it after this
            // line.
            array.recycle()

            selectedPaint.strokeCap = Paint.Cap.ROUND
            unselectedPaint.strokeCap = Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until a pager is bound and its adapter holds at least one item.
        val vp = viewPager ?: return
        val adapter = vp.adapter
        val count = adapter?.itemCount ?: 0
        if (count == 0) {
            return
        }

        // When items were removed, the selection is clamped to the last item; setCurrentItem
        // invalidates, so a fresh draw follows with a valid index.
        if (currentItem >= count) {
            setCurrentItem(count - 1)
            return
        }

        val lineWidthAndGap = lineWidth + gapWidth
        // The last line has no trailing gap; with 3 items, lineWidth 12 and gapWidth 4 this is 3 ×
        // 16 − 4 = 44.
        val indicatorWidth = (count * lineWidthAndGap) - gapWidth
        val paddingTopF = paddingTop.toFloat()
        val paddingLeftF = paddingLeft.toFloat()
        val paddingRightF = paddingRight.toFloat()
        // Lines sit halfway down the space left between top and bottom padding.
        val verticalOffset = paddingTopF + (height - paddingTopF - paddingBottom) / 2.0f
        var horizontalOffset = paddingLeftF
        if (_centered) {
            // Centers the run inside the padded width; for width 100, no padding and
            // indicatorWidth 44 the start moves to 50 − 22 = 28.
            horizontalOffset += (width - paddingLeftF - paddingRightF) / 2.0f - indicatorWidth / 2.0f
        }

        // Draw a line for each page
        for (iLoop in 0 until count) {
            // Continuing the example, the lines span 28–40, 44–56 and 60–72.
            val dX1 = horizontalOffset + iLoop * lineWidthAndGap
            canvas.drawLine(
                dX1,
                verticalOffset,
                dX1 + lineWidth,
                verticalOffset,
                if (iLoop == currentItem) selectedPaint else unselectedPaint
            )
        }
    }

    override fun onMeasure(measureSpecWidth: Int, measureSpecHeight: Int) {
        val widthMode = MeasureSpec.getMode(measureSpecWidth)
        val widthSize = MeasureSpec.getSize(measureSpecWidth)
        var measuredWidth: Float
        val vp = viewPager
        // With an exact width, or no pager to count items from, the offered size is taken as is.
        if (widthMode == MeasureSpec.EXACTLY || vp == null) {
            // Must be this size
            measuredWidth = widthSize.toFloat()
        } else {
            // Be whatever you want
            val count = vp.adapter!!.itemCount
            // For 3 items, lineWidth 12, gap 4 and 8 px padding each side: 16 + 36 + 8 = 60.
            measuredWidth =
                paddingLeft + paddingRight + count * lineWidth + (count - 1) * gapWidth
            if (widthMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpecWidth
                if (measuredWidth > widthSize) {
                    // Under AT_MOST the wanted width is capped to the offered size; a smaller
                    // wanted width is kept.
                    measuredWidth = measuredWidth.coerceAtMost(widthSize.toFloat())
                }
            }
        }

        val heightMode = MeasureSpec.getMode(measureSpecHeight)
        val heightSize = MeasureSpec.getSize(measureSpecHeight)
        var measuredHeight: Float
        if (heightMode == MeasureSpec.EXACTLY) {
            // Must be this size
            measuredHeight = heightSize.toFloat()
        } else {
            // Be whatever you want
            measuredHeight =
                selectedPaint.strokeWidth.toFloat() + paddingTop + paddingBottom
            if (heightMode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by
                // measureSpecHeight
                if (measuredHeight > heightSize) {
                    measuredHeight = measuredHeight.coerceAtMost(heightSize.toFloat())
                }
            }
        }
        // Fractional sizes are rounded up so no part of a line is clipped.
        setMeasuredDimension(
            kotlin.math.ceil(measuredWidth.toDouble()).toInt(),
            kotlin.math.ceil(measuredHeight.toDouble()).toInt()
        )
    }

    fun setCurrentItem(item: Int) {
        // Moves the pager as well as the indicator, which is why a bound pager is required.
        val vp = viewPager ?: throw IllegalStateException("ViewPager has not been bound.")
        vp.currentItem = item
        currentItem = item
        invalidate()
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentItem = savedState.currentPage
        // Only the index is restored; the next layout and draw show it, and onDraw clamps it if
        // the adapter is now smaller.
        requestLayout()
    }

    public override fun onSaveInstanceState(): Parcelable? {
        // Without a superclass state, nothing is saved, including currentItem.
        val superState = super.onSaveInstanceState() ?: return null
        val savedState = SavedState(superState)
        savedState.currentPage = currentItem
        return savedState
    }

    fun getSelectedColor(): Int {
        return selectedPaint.color
    }

    fun setSelectedColor(selectedColor: Int) {
        selectedPaint.color = selectedColor
        invalidate()
    }

    /**
     * Sets the [ViewPager2] for this view. The [ViewPager2] must already have an adapter
     * set with [ViewPager2.setAdapter].
     *
     * @param viewPager The [ViewPager2] to attach to this view.
     * @throws IllegalStateException if the adapter for the ViewPager has not been set.
     */
    fun setViewPager(viewPager: ViewPager2) {
        // Rebinding the same pager is a no-op, so its observer and callback are not registered
        // twice.
        if (this.viewPager === viewPager) {
            return
        }

        // Detaches the observer and callback from the previous pager and its adapter before the
        // new pager is checked.
        val oldAdapter = this.viewPager?.adapter
        oldAdapter?.unregisterAdapterDataObserver(dataObserver)
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)

        // The new ViewPager must already have an adapter.
        if (viewPager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }

        this.viewPager = viewPager
        // Add an observer to get notified of adapter data changes.
        viewPager.adapter?.registerAdapterDataObserver(dataObserver)
        // Add a callback on the ViewPager to monitor page changes.
        this.viewPager?.registerOnPageChangeCallback(pageChangeListener)

        // Redraws at once for the new pager's item count.
        invalidate()
    }

    public override fun onTouchEvent(ev: MotionEvent): Boolean {
        // If the base View consumed the event, for example as a click, the indicator does nothing
        // more with it.
        if (super.onTouchEvent(ev)) {
            return true
        }
        val vp = viewPager
        // With no pager or no items there is nothing to switch to, so the gesture is refused and
        // later events are not sent here.
        if (vp == null || vp.adapter?.itemCount == 0) {
            return false
        }

        val action = ev.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = ev.getPointerId(0)
                lastMotionX = ev.x
            }

            // Until the slop is crossed, lastMotionX stays at the down position, so deltaX is the
            // total movement since down.
            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = ev.findPointerIndex(activePointerId)
                val x = ev.getX(activePointerIndex)
                val deltaX = x - lastMotionX

                if (!isDragging) {
                    if (abs(deltaX) > touchSlop) {
                        isDragging = true
                    }
                }

                if (isDragging) {
                    // Once dragging, lastMotionX moves with each event, so later deltas are only
                    // the movement since the previous event.
                    lastMotionX = x

                    val vp = viewPager!!
                    // Start a fake drag on the view pager if needed, then drag it
                    if (vp.isFakeDragging || vp.beginFakeDrag()) {
                        vp.fakeDragBy(deltaX)
                    }
                }

            }

            // A new finger takes over tracking, and its position becomes the base for the next
            // delta.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = ev.actionIndex
                val x = ev.getX(index)
                lastMotionX = x
                activePointerId = ev.getPointerId(index)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // When the tracked finger lifts, tracking switches to the other finger at
                    // index 0 or 1.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
                lastMotionX = ev.getX(ev.findPointerIndex(activePointerId))
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release that never became a drag is a tap: the outer thirds of the view step
                // one page.
                if (!isDragging) {
                    val count = viewPager!!.adapter!!.itemCount
                    val width = width
                    val halfWidth = width / 2f
                    val sixthWidth = width / 6f

                    // With width 300 the thresholds are 150 − 50 = 100 and 200, so a tap at x 80
                    // on page 2 goes to page 1.
                    if (currentItem > 0 && ev.x < halfWidth - sixthWidth) {
                        // A cancel still consumes the tap but leaves the page unchanged.
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager!!.currentItem = currentItem - 1
                        }
                        return true
                    } else if (currentItem < count - 1 && ev.x > halfWidth + sixthWidth) {
                        if (action != MotionEvent.ACTION_CANCEL) {
                            viewPager!!.currentItem = currentItem + 1
                        }
                        return true
                    }
                }

                // Ends the gesture: drag state is cleared and any fake drag is finished so the
                // pager can settle on a page.
                isDragging = false
                activePointerId = -1
                if (viewPager != null && viewPager!!.isFakeDragging) {
                    viewPager!!.endFakeDrag()
                }
            }
        }

        // Every other action is consumed so this view keeps getting the rest of the gesture.
        return true
    }

    /**
     * Parcelable state that stores the selected page next to the View's own saved state.
     */
    class SavedState : BaseSavedState {
        var currentPage: Int = 0

        constructor(superState: Parcelable) : super(superState)

        /**
         * Writes currentPage after the superclass data; the parcel constructor reads it back in
         * the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPage)
        }

        constructor(parcel: Parcel) : super(parcel) {
            currentPage = parcel.readInt()
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery
             * looks up when it recreates the state.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            /**
             * Returns an array of nulls of the requested size for the Parcelable framework to
             * fill.
             */
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
