/*
 * An image view that can stretch its drawable over the whole view. In MATRIX scale type, it sizes
 * and places the drawable itself each time its frame changes.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.widget.ErrorScalable
import locator.AppServiceLocator

class ErrorScaledImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs),
    ErrorScalable {
    var stretchDrawable: Boolean = false

    override fun onDraw(canvas: Canvas) {
        // Stretching sets the drawable's bounds to the full view size and skips the superclass
        // drawing, so the image matrix and padding are not applied.
        if (stretchDrawable) {
            drawable?.run {
                setBounds(0, 0, width, height)
                draw(canvas)
            }
        } else {
            super.onDraw(canvas)
        }
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        super.setFrame(l, t, r, b)
        val current = drawable
        if (current != null && scaleType == ImageView.ScaleType.MATRIX) {
            val matrix = Matrix()
            val widthSize = width - paddingLeft - paddingRight
            val heightSize = height - paddingTop - paddingBottom
            val dWidth = current.intrinsicWidth
            val dHeight = current.intrinsicHeight
            // The larger of the two fill ratios is used, so the drawable covers the padded area. A
            // 600x200 drawable in a 300x200 area scales by height to 1.0 and shifts left by 150. A
            // 100x100 drawable scales by width to 3.0 and runs past the bottom, since only x is
            // centered.
            val scale = if (dWidth * heightSize > dHeight * widthSize) {
                heightSize.toFloat() / dHeight.toFloat()
            } else {
                widthSize.toFloat() / dWidth.toFloat()
            }
            matrix.setScale(scale, scale)
            matrix.postTranslate(AppServiceLocator.roundToPixel(0.5f * (widthSize.toFloat() - dWidth * scale)).toFloat(), 0f)
            imageMatrix = matrix
        } else {
            imageMatrix = Matrix()
        }

        return true
    }
}
