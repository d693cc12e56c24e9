/*
 * Draws a row of circles, one per adapter page of a pager, filling the current page's circle with
 * the fill colour and the rest with the page colour. Pager positions map directly to circle
 * indices, with no padding pages. The colour setters only redraw, while the radius and distance
 * setters request a new layout because they change the measured size. setViewPager moves the
 * listener off any previous pager and seeds the current index from the pager.
 */
package com.lantania.ui.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View

/** A circle for each page of a pager; the current page's circle is filled with the fill colour. */
class TapasCirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var current = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fillColor = Color.WHITE
    private var pageColor = Color.LTGRAY
    private var radius = 3 * resources.displayMetrics.density
    private var distance = 6 * resources.displayMetrics.density

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    fun setFillColor(color: Int) {
        fillColor = color
        invalidate()
    }

    fun setPageColor(color: Int) {
        pageColor = color
        invalidate()
    }

    /**
     * Takes pixels as they are, unlike setDistance, which converts from dp.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
        requestLayout()
    }

    /** The gap between two circles, in dp. */
    fun setDistance(distance: Int) {
        // At density 2.5, a gap of 4dp becomes 10px.
        this.distance = distance * resources.displayMetrics.density
        requestLayout()
    }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        // Sets the index directly, because pager positions need no mapping here.
        current = pager.currentItem
        requestLayout()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // For example, 4 pages with radius 6px and gap 12px give 48 + 36 = 84px plus horizontal
        // padding; with no pages, only the padding remains.
        val width = paddingLeft + paddingRight + count * 2 * radius + (count - 1).coerceAtLeast(0) * distance
        setMeasuredDimension(resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize((paddingTop + paddingBottom + 2 * radius).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until pageCount) {
            paint.color = if (i == current) fillColor else pageColor
            // Circle i is centred one radius in from the left padding plus i steps of one diameter
            // and one gap; every centre sits at the top padding plus the radius.
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + distance), paddingTop + radius, radius, paint)
        }
    }

    /**
     * Writes the base view state and then one int, which the private constructor reads back in the
     * same order.
     */
    class SavedState : View.BaseSavedState {
        var position: Int = 0

        private constructor(source: Parcel) : super(source) {
            position = source.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
