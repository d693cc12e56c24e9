/*
 * Text view that paints a filled rounded rectangle with a triangular tail behind its text. The
 * constructor reads the anchor attributes and sets padding that leaves room for the tail. onDraw
 * rebuilds the path on every draw from the current size and anchor settings, then lets the text
 * draw on top.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import colors.colorStateListOf
import display.density
import display.dp
import com.lantania.R

class BubbleTextView : AppCompatTextView {

    constructor(context: Context) : super(
        context,
        null,
        0
    ) {
        val bgColor = context.getColor(R.color.blue)
        cornerRadius = 4F * density()

        // With a null attribute set, only theme values or the given defaults apply; anchorGravity
        // defaults to 2, the center case in onDraw.
        context.obtainStyledAttributes(null, R.styleable.BubbleTextView).apply {
            anchorEndMargin = getDimension(R.styleable.BubbleTextView_btv_anchor_end_margin, 0F)
            anchorStartMargin =
                getDimension(R.styleable.BubbleTextView_btv_anchor_start_margin, 0F)
            anchorIsTop = getBoolean(R.styleable.BubbleTextView_btv_anchor_is_top, true)
            anchorGravity = getInt(R.styleable.BubbleTextView_btv_anchor_gravity, 2)
            recycle()
        }
        gravity = Gravity.CENTER_VERTICAL
        anchorPaint.apply {
            color = bgColor
            style = Paint.Style.FILL
        }
        anchorPath.apply {
            fillType = Path.FillType.WINDING
        }

        if (isInEditMode) anchorEndMargin = 15F * density()
        setTextAppearance(R.style.Font_Tapas_Bold)
        includeFontPadding = false
        setTextColor(context.getColor(R.color.white))
        setTextSize(12F)
        lineHeight = (16 * density()).toInt()
        maxLines = 2

        val padding = 8.dp
        // The tail side gets tailOffset of extra padding. A bottom tail pads top and bottom
        // equally, matching the rectangle, which then starts at tailOffset on both sides.
        if (anchorIsTop)
            setPadding(padding, (padding + tailOffset).toInt(), padding, padding)
        else
            (padding + tailOffset).toInt().run {
                setPadding(padding, this, padding, this)
            }

        compoundDrawablePadding = 8.dp
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ico_tooltip_close_12, 0
        )
        compoundDrawableTintList = colorStateListOf(context, R.color.white)
    }

    /**
     * These initializers run after super() but before the constructor body, even though they are
     * declared below it, so the body can configure them.
     */
    private val anchorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val anchorPath = Path()
    private val cornerRadius: Float

    val anchorWidth = 12F * density()
    private val tailOffset = 6F * density()

    private var anchorIsTop: Boolean = true
    var anchorEndMargin: Float = 0F
        private set
    var anchorStartMargin: Float = 0F
        private set
    /**
     * Posting an invalidate moves the tail on the next frame; the margins change only during
     * construction.
     */
    var anchorGravity: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val height = height.toFloat()
        val halfAnchorWidth = anchorWidth / 2
        // Anchor gravity: 0 = start, 1 = end, 2 = center
        val xPos = when (anchorGravity) {
            0 -> 0F
            1 -> width.toFloat()
            2 -> width / 2F + halfAnchorWidth
            else -> width.toFloat()
        }.let { originX ->
            when {
                // A nonzero end margin wins, and the start margin is then ignored.
                anchorEndMargin != 0F -> {
                    originX - anchorEndMargin
                }

                anchorStartMargin != 0F -> {
                    originX + anchorStartMargin
                }

                else -> originX
            }
        }

        val p1X: Float = xPos - halfAnchorWidth
        val p2X: Float = xPos - anchorWidth
        // cY is where the tail meets the rectangle and cY2 is its tip: 0 for a top tail, height
        // for a bottom one.
        val cY: Float = if (anchorIsTop) tailOffset else height - tailOffset
        val cY2: Float = if (anchorIsTop) 0f else cY + tailOffset

        anchorPath.apply {
            reset()
            moveTo(xPos, cY)
            lineTo(p1X, cY2)
            lineTo(p2X, cY)
            val rectTopLeftY = if (anchorIsTop) cY else tailOffset
            val rectBottomRightY = if (anchorIsTop) height else height - tailOffset

            addRoundRect(
                0F,
                rectTopLeftY,
                width.toFloat(),
                rectBottomRightY,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }

        canvas.apply {
            save()
            drawPath(anchorPath, anchorPaint)
            restore()
        }

        // Called last so the text and compound drawable paint over the bubble.
        super.onDraw(canvas)
    }
}
