/*
 * Draws a line whose first run of digits is set apart: setText splits the text into prefix, digits
 * and suffix, and onDraw paints them left to right after the left compound drawable and its
 * iconBgPaint strip. The digits use textPaint and the rest use the view's own paint, while
 * setTextColor and setTextSize keep textPaint's color and size in step.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.lantania.util.TypefaceUtil
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.resources18.ColorResources
import app.resources18.FontIds

class NumberHighlightTextView : AppCompatTextView {

    /**
     * The three parts that setText fills and onDraw reads; for "Episode 12 left" they are "Episode
     * ", "12" and " left".
     */
    private var textWithoutNumbers: String? = null
    private var numbers: String? = null
    private var formattedText: String? = null
    private val textPaint: TextPaint
    private val textBounds = Rect()
    /**
     * Read by CornerOutlineProvider as the corner radius of the clip outline.
     */
    var cornerRadius: Float = 0f
    private val iconBgPaint: Paint

    constructor(context: Context) : super(context, null)

    init {
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceUtil.getTypeface(context, FontIds.font_custom)
            style = Paint.Style.FILL
        }
        typeface = TypefaceUtil.getTypeface(context, FontIds.font_custom)
        iconBgPaint = Paint().apply {
            style = Paint.Style.FILL
            color = resources.getColor(ColorResources.yellow, null)
        }

        // Kind 0 outlines this view as a rounded rectangle, and clipToOutline clips drawing to it.
        outlineProvider = CornerOutlineProvider(this, 0)
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        val textWithoutNumbers: String = textWithoutNumbers ?: ""
        // Nothing is drawn until setText has run with non-null text, and super.onDraw is never
        // called, so the default text drawing is replaced.
        val numbers = numbers ?: return
        val formattedText = formattedText ?: return

        val height = measuredHeight
        var leftIconWidth = 0
        var leftIconHeight = 0
        var leftWidth = 0f
        var rightWidth = 0f

        val padding = compoundDrawablePadding.toFloat()
        val icon = compoundDrawables[0]
        leftIconWidth = icon.intrinsicWidth
        leftIconHeight = icon.intrinsicHeight
        // The strip behind the icon is as wide as its intrinsic width and as tall as the view.
        canvas.drawRect(
            0f,
            0f,
            leftIconWidth.toFloat(),
            height.toFloat(),
            iconBgPaint,
        )
        // Centers the icon vertically; for height 48 and an icon 24 high, leftIconTop is 12.
        val leftIconTop = (height - leftIconHeight) / 2
        icon.setBounds(0, leftIconTop, leftIconWidth, leftIconTop + leftIconHeight)
        icon.draw(canvas)
        leftWidth = padding + icon.bounds.width()

        if (textWithoutNumbers.isNotEmpty()) {
            paint.getTextBounds(textWithoutNumbers, 0, textWithoutNumbers.length, textBounds)
            rightWidth = paint.measureText(textWithoutNumbers)
            // Baseline that centers the text bounds vertically: height 40 and bounds 20 high with
            // bottom 4 give 40 - 10 - 4 = 26.
            val top = height - (height - textBounds.height()) / 2f - textBounds.bottom
            canvas.drawText(textWithoutNumbers, leftWidth, top, paint)
        }

        textPaint.getTextBounds(numbers, 0, numbers.length, textBounds)
        // Unlike the other two parts, the digits' baseline leaves out the bounds' bottom offset.
        val numberTop = height - (height - textBounds.height()) / 2f
        val numberLeft = leftWidth + rightWidth
        canvas.drawText(numbers, numberLeft, numberTop, textPaint)
        rightWidth = textPaint.measureText(numbers)

        paint.getTextBounds(formattedText, 0, formattedText.length, textBounds)
        val top = height - (height - textBounds.height()) / 2f - textBounds.bottom
        canvas.drawText(formattedText, numberLeft + rightWidth, top, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps paint on the color that setTextColor gave textPaint.
        paint.color = textPaint.color
    }

    fun setIconBgColor(@ColorInt color: Int) {
        iconBgPaint.color = color
    }

    fun setIconColor(@ColorInt color: Int) {
        // Below Q the drawable is mutated before filtering so the tint stays off drawables sharing
        // its state, then set again as the left compound drawable.
        val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            compoundDrawables[0] ?: return
        } else {
            compoundDrawables[0]!!.mutate()
        }
        icon.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)

        if (text == null) return
        // Only the first run of digits is taken. "Episode 12 left" gives numbers
        // "12".
        val sb = StringBuilder()
        var c: Char?
        for (i in text.indices) {
            c = text[i]
            if (Character.isDigit(c)) sb.append(c)
            else if (sb.isNotEmpty()) break
        }
        // The part before the first occurrence of the digits becomes the prefix and the part after
        // it the suffix.
        this.textWithoutNumbers = text.toString().substringBefore(sb.toString(), "")
        this.numbers = sb.toString()
        val checkedText = text.toString()
        this.formattedText = checkedText.substringAfter(sb.toString(), checkedText)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textPaint.color = color
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        // Copies the size after super has turned unit and size into paint's pixel size.
        textPaint.textSize = paint.textSize
    }
}
