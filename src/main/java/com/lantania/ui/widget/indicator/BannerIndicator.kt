/*
 * Draws one dot per real banner for a wrapping pager and marks the dot of the current page.
 * setViewPager subscribes to page changes and seeds the current dot. onPageSelected maps pager
 * positions to dot indices and redraws. onMeasure and onDraw both lay out from pageCount, so the
 * measured size and the drawn dots stay in step.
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

/**
 * Dots under a banner pager, one per banner. The pager wraps when it has more than one banner:
 * its first and last pages are copies (padding), so page 1 is the first dot.
 */
class BannerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var current = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density
    private val distance = 6 * resources.displayMetrics.density

    /**
     * Drops the two padding copies when there is more than one page: 5 adapter pages give 3 dots,
     * 1 gives 1, and no adapter gives 0.
     */
    private val pageCount: Int
        get() = viewPager?.adapter?.count?.let { if (it > 1) it - 2 else it } ?: 0

    fun setViewPager(pager: ViewPager) {
        // Unsubscribing from the previous pager keeps its page changes from moving these dots.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        onPageSelected(pager.currentItem)
        requestLayout()
    }

    override fun onPageSelected(position: Int) {
        val count = pageCount
        // Shifts by one for the leading copy and wraps. With 3 dots, position 1 gives 0, position
        // 4 (the trailing copy of the first) gives 0, and position 0 gives (0 - 1 + 3) % 3 = 2.
        current = if (count > 1) (position - 1 + count) % count else 0
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // For example, 3 dots at density 2 have radius 6px and gap 12px, giving 36 + 24 = 60px
        // plus horizontal padding.
        val width = paddingLeft + paddingRight + count * 2 * radius + (count - 1).coerceAtLeast(0) * distance
        setMeasuredDimension(resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize((paddingTop + paddingBottom + 2 * radius).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = pageCount
        // A single banner draws nothing, though onMeasure still reserves room for one dot.
        if (count <= 1) return
        for (i in 0 until count) {
            // Dots other than the current one are drawn in half-transparent white.
            paint.color = if (i == current) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + distance), paddingTop + radius, radius, paint)
        }
    }

    /**
     * Writes the base view state and then one int; the private constructor must read them back in
     * the same order.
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
