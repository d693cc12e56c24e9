/*
 * Renders a mission header made of a fixed prefix string followed by the formatted reward amount.
 * The amount is bold and sits on a colored band drawn by the nested HighlightSpan. Assigning
 * rewardAmount rebuilds the whole text, and the layout preview shows a sample amount of 7000.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ReplacementSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lantania.extensions.color
import com.lantania.extensions.dpToPx
import com.lantania.extensions.toAmountString
import kotlin.math.roundToInt
import mission.R

class MissionDescriptionTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    // Only renders the amount; the value itself is not kept.
    var rewardAmount: Int = 0
        set(value) {
            showRewardText(value)
        }

    init {
        if (isInEditMode) {
            showRewardText(7000)
        }
    }

    private fun showRewardText(amount: Int) {
        val builder = SpannableStringBuilder()
        val headerPrefix = resources.getString(R.string.desc_mission_home_header1)
        builder.append(headerPrefix)
        // Both spans are applied to the same range, which runs from the end of the prefix to the
        // end of the formatted amount.
        val spans: Array<Any> = arrayOf(
            TextAppearanceSpan(context, R.style.PoppinsBoldText),
            HighlightSpan(context.color(R.color.kaki), 6.dpToPx)
        )
        val start: Int = builder.length
        builder.append(
            resources.getString(
                R.string.format_mission_home_header_description_highlight,
                amount.toAmountString()
            )
        )
        spans.forEach {
            builder.setSpan(it, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // The result is an immutable copy of the builder, so the spans can't be changed through
        // the text afterward.
        text = SpannedString(builder)
    }

    /**
     * Draws its own text on top of a filled band that covers the bottom padding pixels above the
     * baseline; here that band is 6 dp.
     */
    class HighlightSpan(private val color: Int, private val padding: Int) : ReplacementSpan() {

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fontMetricsInt: Paint.FontMetricsInt?
        ): Int {
            // The reported width is the rounded text width, and fontMetricsInt is left alone, so
            // the line height does not change.
            return paint.measureText(text, start, end).roundToInt()
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // The paint is shared with the caller, so its color is saved here and restored before
            // the text is drawn in its own color.
            val oldColor = paint.color
            val rect = RectF(
                x, y - padding.toFloat(),
                x + paint.measureText(text, start, end), y.toFloat()
            )
            paint.color = color
            canvas.drawRect(rect, paint)
            paint.color = oldColor
            // The text is drawn after the rectangle so the glyphs sit on top of the band.
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }
}
