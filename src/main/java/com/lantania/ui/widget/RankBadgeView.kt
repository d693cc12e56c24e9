/*
 * Draws a rank badge: a rank icon tinted with the up/down colour near the left edge, and the rank
 * number right-aligned against the end padding, both centred vertically. setRankData stores the
 * text sizes, the rank and the colour in the paints and fields that onDraw reads. onSizeChanged
 * builds arrow paths sized by display density.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.core.content.res.ResourcesCompat
import common.R
import androidx.appcompat.content.res.AppCompatResources
import com.lantania.extensions.dpToPx
import util.AppServiceLocator.density as displayDensity
import java.util.Locale

class RankBadgeView(context: Context) : View(context) {
    private val rankPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val upDownPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds: Rect = Rect()
    /**
     * Drawn until a rank is set.
     */
    private var rankText: String = "0"

    private var arrowSize = 0f

    private val arrowPaint = Paint()
    private val upArrowPath = Path()
    private val downArrowPath = Path()
    private val badgePath = Path()

    /**
     * Below Q, the drawable is mutated so that tinting it in onDraw changes only this copy's
     * state.
     */
    private val rankIcon: Drawable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        AppCompatResources.getDrawable(context, R.drawable.ic_ranking_rank_static)
    } else {
        AppCompatResources.getDrawable(context, R.drawable.ic_ranking_rank_static)?.mutate()
    }

    init {
        displayDensity()
        2.dpToPx()
        // An 8dp label size in pixels, for example 16px at density 2.
        val labelTextSize = displayDensity() * 8f

        rankPaint.apply {
            style = Paint.Style.FILL
            color = resources.getColor(R.color.white, null)
            // With right alignment, the x passed to drawText is where the text ends.
            textAlign = Paint.Align.RIGHT
            typeface = ResourcesCompat.getFont(context, R.font.font_custom)
        }

        arrowPaint.apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
            strokeWidth = displayDensity() * 2f
        }

        upDownPaint.apply {
            style = Paint.Style.FILL
            typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
        }

        labelPaint.apply {
            textSize = labelTextSize
            style = Paint.Style.FILL
            textAlign = Paint.Align.RIGHT
        }
    }

    private fun setRank(rank: Int) {
        rankText = rank.toString()
    }

    private fun setRankTextSize(fontSize: Float) {
        rankPaint.textSize = fontSize
    }

    private fun setRankUpDown(upDown: String?) {
        // Null or empty input leaves everything unchanged.
        if (upDown.isNullOrEmpty()) {
            return
        }

        // The root locale keeps the comparison with "NEW" independent of the device language.
        when (upDown.uppercase(Locale.ROOT)) {
            "NEW" -> {
            }

            else -> {
                val rankUpDown: Int = try {
                    upDown.toInt()
                } catch (e: NumberFormatException) {
                    // Text that is not a number counts as 0.
                    0
                }
                Math.abs(rankUpDown).toString()
            }
        }
    }

    private fun setRankUpDownTextColor(color: Int) {
        upDownPaint.color = color
        // The same colour also tints the rank icon in onDraw.
        arrowPaint.color = color
    }

    private fun setRankUpDownTextSize(fontSize: Float) {
        upDownPaint.textSize = fontSize
    }

    /**
     * This only stores values. Nothing here requests a redraw, so the changes show on the next
     * draw pass.
     */
    fun setRankData(
        rankNum: Int,
        rankUpdown: String,
        rankUpdownColor: Int,
        rankTextSize: Float,
        rankUpDownTextSize: Float,
    ) {
        setRankTextSize(rankTextSize)
        setRankUpDownTextSize(rankUpDownTextSize)
        setRank(rankNum)
        setRankUpDownTextColor(rankUpdownColor)
        setRankUpDown(rankUpdown)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val displayMetrics = resources.displayMetrics
        // Both values are in dp. At density 3, the arrow is 15px and the gap is 3.6px.
        arrowSize = 5f * displayMetrics.density
        val triangleGap = 1.2f * displayMetrics.density

        // The up triangle has its base at y = arrowSize and its tip at the centre, offset by the
        // gap. The down triangle is the mirror image.
        upArrowPath.moveTo(0f, arrowSize)
        upArrowPath.lineTo(arrowSize, arrowSize)
        upArrowPath.lineTo(arrowSize / 2f, triangleGap)
        upArrowPath.close()

        downArrowPath.moveTo(0f, triangleGap)
        downArrowPath.lineTo(arrowSize, triangleGap)
        downArrowPath.lineTo(arrowSize / 2f, arrowSize)
        downArrowPath.close()
    }


    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight

        rankPaint.getTextBounds(rankText, 0, rankText.length, textBounds)

        var drawLeft = paddingStart.toFloat()

        // This puts the text's vertical middle at the view's middle. For a height of 40 and text
        // bounds 20 high, the baseline is 30 before it is corrected by the text's bottom.
        val baseLine = (height - (height - textBounds.height()) / 2f)

        rankIcon?.let {
            // The icon sits 6dp from the left. For a height of 40 and a 24px icon, the top is at
            // 8, using integer division.
            val iconL = 6.dpToPx()
            val iconT = (height - it.intrinsicHeight) / 2
            it.setBounds(iconL, iconT, it.intrinsicWidth + iconL, it.intrinsicHeight + iconT)
            it.setTint(arrowPaint.color)
            it.draw(canvas)
        }

        //draw rank number
        drawLeft = width - paddingEnd.toFloat()


        // Subtracting the bounds' bottom, the part that reaches below the baseline, makes the
        // glyphs end exactly at the centred line.
        canvas.drawText(rankText, drawLeft, baseLine - textBounds.bottom, rankPaint)
    }
}
