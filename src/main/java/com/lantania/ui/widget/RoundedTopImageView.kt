/*
 * Image view that draws its picture as a center-crop fill, clipped to a shape with rounded top
 * corners and square bottom corners. setImageDrawable turns any drawable into a bitmap and builds
 * a scale-and-offset matrix from the last measured size, and onMeasure reruns it once a size is
 * known. onDraw paints a white backing shape, clips to it and draws the bitmap through the matrix.
 * The corner radius comes from the topRadius attribute, or the default dialog body radius when
 * that attribute is absent.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import app.resources3.ResDimensStore
import uikit.StyleableRes

class RoundedTopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs, 0) {

    private val clipPath = Path()
    private val paint = Paint().apply { color = Color.WHITE }
    private var viewWidth = 0
    private var viewHeight = 0
    private var drawable: Drawable? = null
    private var bitmap: Bitmap? = null
    private var matrix: Matrix? = null

    private val topRadius: Float

    init {
        var a = context.obtainStyledAttributes(attrs, StyleableRes.RoundedTopImageView)
        topRadius =
            a.getDimension(
                StyleableRes.RoundedTopImageView_topRadius,
                a.resources.getDimension(ResDimensStore.default_dialog_body_radius)
            )
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing custom is drawn until setImageDrawable has produced both a bitmap and a matrix.
        if (bitmap == null || matrix == null) return
        canvas.apply {
            drawColor(Color.TRANSPARENT)
            // The outline is rebuilt on each draw, and each top corner is a quadratic curve whose
            // control point is the corner itself: with width 100 and radius 16, the straight top
            // edge runs from x=16 to x=84.
            clipPath.apply {
                reset()
                moveTo(0f, topRadius)
                lineTo(0f, height.toFloat())
                lineTo(width.toFloat(), height.toFloat())
                lineTo(width.toFloat(), topRadius)
                quadTo(width.toFloat(), 0f, width - topRadius, 0f)
                lineTo(topRadius, 0f)
                quadTo(0f, 0f, 0f, topRadius)
            }
            // The white fill goes down first, so any transparent parts of the bitmap show white
            // inside the shape.
            drawPath(clipPath, paint)
            clipPath(clipPath)
            drawBitmap(bitmap!!, this@RoundedTopImageView.matrix!!, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come from the measure specs, not the measured result; once both are positive, the
        // stored drawable is run through setImageDrawable again so the matrix matches the new
        // size.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        if (viewHeight > 0 && viewWidth > 0 && drawable != null) {
            setImageDrawable(drawable!!)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        this.drawable = drawable
        if (drawable == null) return
        // Uses the intrinsic size when both sides are positive, else 1×1, since drawables such as
        // plain colors report no intrinsic size.
        bitmap = when {
            drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 -> Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            else -> Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // A BitmapDrawable's own bitmap is used directly. Any other drawable is drawn into the
        // bitmap created above, with bounds set to the canvas's width and height, which is the
        // bitmap's size.
        bitmap = when {
            drawable is BitmapDrawable && drawable.bitmap != null -> drawable.bitmap
            else -> Canvas(bitmap!!).apply {
                drawable.setBounds(0, 0, width, height)
                drawable.draw(this)
            }
            .run { bitmap }
        }

        val bitmapTemp = bitmap!!
        val w = bitmapTemp.width.toFloat()
        val h = bitmapTemp.height.toFloat()

        val factorWidth = viewWidth / w
        val factorHeight = viewHeight / h
        // Taking the larger factor fills the view and crops the overflow. A 200×100 bitmap in a
        // 100×100 view gives factors 0.5 and 1, so it keeps its 200×100 size at left -50 and loses
        // 50px on each side.
        val factorToFill: Float = if (factorHeight > factorWidth) factorHeight else factorWidth

        val widthToFill = w * factorToFill
        val heightToFill = h * factorToFill
        val left = (viewWidth - widthToFill) / 2
        val top = (viewHeight - heightToFill) / 2
        matrix = imageMatrix.apply {
            setRectToRect(
                RectF(0f, 0f, w, h), RectF(
                    left,
                    top,
                    widthToFill + left,
                    heightToFill + top
                ), Matrix.ScaleToFit.CENTER
            )
        }
        invalidate()
    }
}
