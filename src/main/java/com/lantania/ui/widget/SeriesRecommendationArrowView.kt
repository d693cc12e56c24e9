/*
 * Draws a double arrow. onMeasure rasterizes one arrow drawable into a bitmap half the width minus
 * a gap. onDraw paints that bitmap twice, side by side, with two translucent white tints. The
 * direction attribute decides whether the bitmap is mirrored to point right and which copy gets
 * the brighter tint.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.lantania.extensions.color
import com.lantania.extensions.drawable
import com.lantania.extensions.dpToPx
import series.R

class SeriesRecommendationArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : View(context, attrs, 0) {

    /**
     * Starts as right, but the attribute default is left, and unknown attribute values map to
     * right.
     */
    private var direction = DIRECTION_RIGHT

    private val spacing: Int = 4.dpToPx
    private var arrowOffset: Int = 0
    /**
     * Guards the bitmap rebuild; only a height change regenerates it, and a width change alone
     * does not.
     */
    private var lastMeasuredHeight: Int = 0

    private val paint = Paint()
    /**
     * SRC_IN keeps the bitmap's alpha shape and replaces its color; index 0 is the dimmer 60 tint,
     * index 1 the 80 tint.
     */
    private val colorFilters = listOf(
        PorterDuffColorFilter(context.color(R.color.white_translucent_60), PorterDuff.Mode.SRC_IN),
        PorterDuffColorFilter(context.color(R.color.white_translucent_80), PorterDuff.Mode.SRC_IN)
    )

    private var arrowBitmap: Bitmap? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SeriesRecommendationArrowView)
            .apply {
                direction = when (getInteger(R.styleable.SeriesRecommendationArrowView_direction, DIRECTION_LEFT)) {
                    DIRECTION_LEFT -> DIRECTION_LEFT
                    DIRECTION_RIGHT -> DIRECTION_RIGHT
                    else -> DIRECTION_RIGHT
                }
                recycle()
            }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        arrowBitmap?.let {
            // Left puts the dim copy at x 0 and the bright copy after the gap, while right swaps
            // the tints, so the copy farther in the pointing direction is always the dimmer one;
            // nothing is drawn before the first measure.
            if (direction == DIRECTION_LEFT) {
                paint.colorFilter = colorFilters[0]
                canvas.drawBitmap(it, 0f, 0f, paint)
                paint.colorFilter = colorFilters[1]
                canvas.drawBitmap(it, (arrowOffset + spacing).toFloat(), 0f, paint)
            } else {
                paint.colorFilter = colorFilters[1]
                canvas.drawBitmap(it, 0f, 0f, paint)
                paint.colorFilter = colorFilters[0]
                canvas.drawBitmap(it, (arrowOffset + spacing).toFloat(), 0f, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (lastMeasuredHeight != measuredHeight) {
            // Each copy gets half of what remains after the gap, e.g. a 40px width and an 8px
            // spacing give 16px, and the second copy then starts at 24px.
            arrowOffset = (measuredWidth - spacing) / 2
            lastMeasuredHeight = measuredHeight

            arrowBitmap = context.drawable(R.drawable.ico_series_recommendation_arrow_left).toBitmap(
                arrowOffset,
                lastMeasuredHeight
            )

            if (direction == DIRECTION_RIGHT) {
                arrowBitmap = arrowBitmap?.let {
                    val matrix = Matrix().apply {
                        setScale(-1f, 1f) // Flip horizontally
                    }
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, false)
                }
            }
        }

    }

    companion object {
        const val DIRECTION_LEFT = 0
        const val DIRECTION_RIGHT = 1
    }
}
