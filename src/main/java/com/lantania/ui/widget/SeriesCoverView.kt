/*
 * Draws a series cover image with status badges painted over it in onDraw: a rank tag, a wuf icon
 * and a timed-wuf label with a gradient icon along the top-left, and sale and up tags along the
 * bottom-right. The constructor loads every bitmap, paint, size and label once. onDraw then only
 * repositions the reused label rectangles and paths, recolors their paints and draws. Which badges
 * appear depends on the public flags and rank, and none of them requests a redraw, so a change
 * shows on the next draw. The timed-wuf label is built lazily, and timerInterval rewrites its
 * text.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap as drawableToBitmap
import app.util.getDrawableCompat
import com.lantania.ui.widget.ImageScaleTypes.SCALE_TYPES
import app.service.AppServiceLocator

class SeriesCoverView : TapasRoundedImageView {
    /**
     * Flags are read only by onDraw, and setting them does not invalidate the view. In edit mode
     * the constructor sets all three to true.
     */
    var isWuf: Boolean = false
    var isSale: Boolean = false
    var isUp: Boolean = false
    /**
     * 2dp radius, used only for the sale and up tags. The top-left labels use the default image
     * corner dimension instead.
     */
    private val cornerRadius: Float

    private val labelVerticalPadding: Int
    private val labelHorizontalPadding: Int
    private val iconPaint: Paint
    private val wufBadgeBitmap: Bitmap
    private var timerBitmap: Bitmap
    private val rankLabel: TextLabel
    private val rankPath: Path
    private val saleLabel: TextLabel
    private val upLabel: TextLabel
    /**
     * Fixed 18dp height of the rank tag background, independent of the rank text size.
     */
    private val labelHeight: Float
    /**
     * Reads through the lazy holder, so the first access, from onDraw or from the timerInterval
     * setter, creates the label with the interval current at that moment.
     */
    private val threeHourWufLabel: TextLabel
        get() = threeHourWufLazy.value
    private val threeHourWufPath: Path
    private val threeHourWufLazy: kotlin.Lazy<TextLabel>

    var rank: Int? = null

    // Interval in seconds; the label shows it in hours.
    var timerInterval = 10800
        set(value) {
            field = value
            // Integer division truncates: 10800 gives 3, 7200 gives 2, 5400 gives 1. Reaching the
            // label here builds the lazy label if it does not exist yet.
            threeHourWufLabel.text = this.resources.getString(R.string.wuf_hr, value / 3600)
        }

    var threeHourWuf: Boolean = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rank tag at the top-left: width is the text width plus horizontal padding on both sides,
        // and height is fixed. The radii pairs follow top-left, top-right, bottom-right,
        // bottom-left order, so only the top-left and bottom-right corners are rounded.
        rank?.let { rank ->
            val hPad = labelHorizontalPadding
            val text = "#$rank"
            rankLabel.text = text
            val bRect = rankLabel.backgroundRect
            val paint = rankLabel.paint

            val corner = this@SeriesCoverView.resources.getDimension(R.dimen.default_image_corner_radius)

            // One paint fills the background and is then switched to white for the text, so its
            // color has to be set again on every draw.
            paint.color = context.getColor(R.color.ink_translucent_80)
            paint.style = Paint.Style.FILL

            bRect.left = 0f
            bRect.top = 0f
            bRect.right = rankLabel.textWidth + hPad * 2
            bRect.bottom = labelHeight

            val radii = floatArrayOf(corner, corner, 0f, 0f, corner, corner, 0f, 0f)
            rankPath.reset()
            rankPath.addRoundRect(bRect, radii, Path.Direction.CW)

            canvas.drawPath(rankPath, paint)

            paint.color = Color.WHITE
            canvas.drawText(rankLabel.text, hPad.toFloat(), rankLabel.textVerticalOffset, paint)
        }
        // Drawn after the rank tag at the same origin, so it covers the tag when both show. The
        // timed-wuf label drawn next covers both.
        if (isWuf) canvas.drawBitmap(wufBadgeBitmap, 0f, 0f, iconPaint)

        // 3HourWuf badge
        if (threeHourWuf) {
            // With density 3, pad is 6px and endPad is 9px. Background width = 2*endPad + text
            // width + pad + icon width, and height = icon height + 2*vertical padding.
            val pad = AppServiceLocator.density() * 2f
            val endPad = AppServiceLocator.density() * 3f
            val vPad = labelVerticalPadding

            val icoImgWidth = timerBitmap.width
            val icoImgHeight = timerBitmap.height

            threeHourWufLabel.paint.color = context.getColor(R.color.ink_translucent_80)
            threeHourWufLabel.paint.style = Paint.Style.FILL
            val bRect = threeHourWufLabel.backgroundRect
            bRect.left = 0f
            bRect.top = 0f
            bRect.right = endPad * 2 + (threeHourWufLabel.textWidth + (pad + icoImgWidth))
            bRect.bottom = (icoImgHeight + vPad * 2).toFloat()

            val cr = resources.getDimension(R.dimen.default_image_corner_radius)
            val radii = floatArrayOf(cr, cr, 0f, 0f, cr, cr, 0f, 0f)
            threeHourWufPath.reset()
            threeHourWufPath.addRoundRect(threeHourWufLabel.backgroundRect, radii, Path.Direction.CW)
            canvas.drawPath(threeHourWufPath, threeHourWufLabel.paint)

            // The tinted icon is placed pad in from both the top and left edges.
            canvas.drawBitmap(
                timerBitmap,
                pad,
                pad,
                threeHourWufLabel.paint
            )

            // The text starts after the icon with pad on each side of it: x = icon width + 2*pad.
            threeHourWufLabel.paint.color = context.getColor(R.color.blue_diamond)
            canvas.drawText(
                threeHourWufLabel.text,
                (icoImgWidth + pad * 2).toFloat(),
                threeHourWufLabel.textVerticalOffset,
                threeHourWufLabel.paint
            )
        }

        // Sale badge
        if (isSale) {
            // The sale tag sits at the bottom-right of the clip bounds with a 4dp margin: right =
            // clip right - 4dp and bottom = clip bottom - 4dp. Its height is the font line height
            // (bottom - top + leading) plus 2*vertical padding.
            val bRect = saleLabel.backgroundRect
            val paint = saleLabel.paint
            bRect.left =
                canvas.clipBounds.right - saleLabel.textWidth - AppServiceLocator.density() * 4f - labelHorizontalPadding * 2
            bRect.top =
                canvas.clipBounds.bottom - (paint.fontMetrics.run { bottom - top + leading }) -
                    AppServiceLocator.density() * 4f - labelVerticalPadding * 2
            bRect.right = bRect.left + saleLabel.textWidth + labelHorizontalPadding * 2
            bRect.bottom = canvas.clipBounds.bottom - AppServiceLocator.density() * 4f

            paint.color = context.getColor(R.color.sorbet_fixed)
            canvas.drawRoundRect(bRect, cornerRadius, cornerRadius, paint)

            paint.color = Color.WHITE
            canvas.drawText(
                saleLabel.text,
                bRect.left + labelHorizontalPadding,
                saleLabel.textVerticalOffset,
                paint
            )
        }

        // Up badge
        if (isUp) {
            // When both tags show, the up tag moves left by the sale tag width plus 7dp. The sale
            // tag already sits 4dp in, so that leaves a 3dp gap between them.
            val leftOffset: Float =
                if (isSale) saleLabel.backgroundRect.width() + AppServiceLocator.density() * 7f
                else AppServiceLocator.density() * 4f

            val label = upLabel
            val bRect = label.backgroundRect
            val paint = label.paint
            bRect.left =
                canvas.clipBounds.right - leftOffset - label.textWidth - labelHorizontalPadding * 2
            bRect.top =
                canvas.clipBounds.bottom - (paint.fontMetrics.run { bottom - top + leading }) -
                    AppServiceLocator.density() * 4f - labelVerticalPadding * 2
            bRect.right = bRect.left + label.textWidth + labelHorizontalPadding * 2
            bRect.bottom = canvas.clipBounds.bottom - AppServiceLocator.density() * 4f

            paint.color = context.getColor(R.color.ink_translucent_80)
            paint.style = Paint.Style.FILL
            canvas.drawRoundRect(bRect, cornerRadius, cornerRadius, paint)

            // A second pass over the same rectangle draws a 1dp white outline. The style goes back
            // to FILL before the text, because the paint keeps its settings between draws.
            paint.strokeWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            canvas.drawRoundRect(bRect, cornerRadius, cornerRadius, paint)

            paint.color = Color.WHITE
            paint.style = Paint.Style.FILL
            canvas.drawText(
                label.text,
                bRect.left + labelHorizontalPadding,
                label.textVerticalOffset,
                paint
            )
        }
    }

    /**
     * Sale and up labels use 8sp text, while the rank and timed-wuf labels use 12sp. All of them
     * share the semibold font.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        cornerRadius = AppServiceLocator.density() * 2f

        val typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            8f,
            resources.displayMetrics
        )
        labelVerticalPadding = resources.getDimensionPixelSize(R.dimen.default_series_label_vertical_padding)
        labelHorizontalPadding = resources.getDimensionPixelSize(R.dimen.default_series_label_horizontal_padding)

        iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The !! makes construction throw if the badge drawable comes back null.
        val drawable = context.getDrawableCompat(R.drawable.ico_badge_wuf)!!
        wufBadgeBitmap = drawable.drawableToBitmap()

        // Initialize 3Hwuf resources
        val timerDrawable = context.getDrawableCompat(R.drawable.ico_wuf_timer_16)!!
        val timerBitmap = timerDrawable.drawableToBitmap()

        // Holds the untinted icon only until the tinted copy replaces it at the end of the
        // constructor.
        this.timerBitmap = timerBitmap
        threeHourWufPath = Path()

        // Deferred until first use, and the text uses the interval in hours at that time.
        threeHourWufLazy = lazy {
            TextLabel(
                context.getString(R.string.wuf_hr, timerInterval / 3600),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f,
                    context.resources.displayMetrics
                ),
                ResourcesCompat.getFont(context, R.font.opensans_semibold)
            )
        }

        rankLabel = TextLabel(
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                resources.displayMetrics
            ),
            typeface = typeface
        )
        rankPath = Path()

        labelHeight = AppServiceLocator.density() * 18f

        saleLabel = TextLabel(resources.getString(R.string.label_sale), textSize, typeface)
        upLabel = TextLabel(resources.getString(R.string.label_up), textSize, typeface)

        // The scaleType attribute value indexes SCALE_TYPES, and FIT_XY's ordinal is used when the
        // attribute is absent.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SeriesCoverView)
        setScaleType(
            SCALE_TYPES[attributes.getInt(
                R.styleable.SeriesCoverView_android_scaleType,
                ImageView.ScaleType.FIT_XY.ordinal
            )]
        )
        attributes.recycle()

        /* Pre-build wuf timer bitmap from drawable + overlay color */
        val firstColor = context.getColor(R.color.aquamarine)
        val secondColor = context.getColor(R.color.cornflower_blue)

        // Copies the icon into an ARGB_8888 bitmap, then paints a rectangle with a vertical
        // gradient under SRC_IN. SRC_IN keeps the gradient only where the icon has alpha, so the
        // icon's shape is filled from aquamarine at the top to cornflower blue at the bottom,
        // replacing its own colors.
        val tintedBitmap = Bitmap.createBitmap(timerBitmap.width, timerBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(tintedBitmap)
        canvas.drawBitmap(timerBitmap, 0f, 0f, null)
        // Fill the icon's shape with the gradient
        val paint = Paint()
        val shader = LinearGradient(
            0f,
            0f,
            0f,
            timerBitmap.height.toFloat(),
            intArrayOf(firstColor, secondColor),
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawRect(0f, 0f, timerBitmap.width.toFloat(), timerBitmap.height.toFloat(), paint)

        this.timerBitmap = tintedBitmap

        // Show badges in edit mode
        if (isInEditMode) {
            isWuf = true
            isSale = true
            isUp = true
        }
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
