/*
 * Draws a spinning 300-degree arc whose stroke fades from transparent to the given color through a
 * sweep gradient. A ValueAnimator runs from 0 to 1 over 750 ms and repeats without end. On each
 * frame it stores the value as rotation and invalidates, and draw turns the canvas by rotation
 * times 360 degrees about the center, so the arc makes one full turn per cycle.
 */
package app.swiperefresh

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import com.lantania.util.AnimationUtils
import kotlin.math.asin
import kotlin.math.ceil

class CircularProgressDrawable(strokeWidth: Float, size: Float, progressColor: HexColor) :
    Drawable(), Animatable {

    private var paint = Paint().apply {  }
    private val arcBounds = RectF()



    private val animator : ValueAnimator
    private var rotation = 0f

    private val size : Float
    private val sweepAngle : Float
    private val startAngle : Float

    init {
        // Each entry prepends an alpha byte to the color's hex code to form #AARRGGBB, running
        // from transparent through partly transparent to opaque. Color.parseColor throws
        // IllegalArgumentException unless getHexCode yields exactly six hex digits.
        val gradientColors = intArrayOf(
            Color.parseColor("#00${progressColor.getHexCode()}"),
            Color.parseColor("#00${progressColor.getHexCode()}"),
            Color.parseColor("#2D${progressColor.getHexCode()}"),
            Color.parseColor("#FF${progressColor.getHexCode()}"),
            Color.parseColor("#FF${progressColor.getHexCode()}")
        )

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                this@CircularProgressDrawable.rotation = it.animatedValue as Float
                invalidateSelf()
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AnimationUtils.LINEAR_INTERPOLATOR
            duration = 750
        }

        this.paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            color = Color.YELLOW
            shader = SweepGradient(size / 2, size / 2, gradientColors, floatArrayOf(0f, 0.18200000000000005f, 0.4f, 0.7f, 1f))
        }

        arcBounds.set(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth)
        // Example: strokeWidth 4 and size 48 give an arc radius of 48/2 - 4 = 20, and asin(4/20)
        // is about 11.5 degrees, ceiled to 12, so the arc spans 12 to 312 degrees. If size/2 -
        // strokeWidth is smaller than strokeWidth, the ratio exceeds 1 and asin returns NaN.
        startAngle = ceil(Math.toDegrees(asin((strokeWidth / (size/2 - strokeWidth)).toDouble()))).toFloat()
        sweepAngle = 300f
        this.size = size
    }

    override fun draw(canvas: Canvas) {
        // The gradient lives on the paint, so rotating the canvas turns it with the arc, and the
        // transparent end stays at the arc's start.
        canvas.rotate(this@CircularProgressDrawable.rotation * 360f, size/2, size/2)
        canvas.drawArc(this@CircularProgressDrawable.arcBounds, this@CircularProgressDrawable.startAngle, this@CircularProgressDrawable.sweepAngle, false, this@CircularProgressDrawable.paint)
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun isRunning(): Boolean = animator?.isRunning ?: false

    override fun start() {
        if (isRunning) return
        animator?.start()
    }

    override fun stop() {
        if (!isRunning) return
        animator?.cancel()
    }
}
