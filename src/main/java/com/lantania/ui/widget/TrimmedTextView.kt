/*
 * Shrinks the measured width to the widest laid-out line plus horizontal padding, which removes
 * blank space right of wrapped text.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TrimmedTextView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    AppCompatTextView(context, attr, 0) {

    private val maximumLineWidth: Float
        get() {
            var maxLineWidth = 0f
            for (i in 0 until layout.lineCount) {
                maxLineWidth = Math.max(maxLineWidth, layout.getLineWidth(i))
            }
            return maxLineWidth
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = maximumLineWidth
        // For example, a widest line of 120.3 px rounds up to 121. With 8 px padding on each side
        // the width becomes 137, and the height is kept.
        val ceil = Math.ceil(width.toDouble()).toFloat()
        setMeasuredDimension(ceil.toInt() + paddingLeft + paddingRight, measuredHeight)
    }
}
