/*
 * Paints the text with a linear gradient taken from XML color and position attributes. The shader
 * is built once in init from the text width and text size at construction time. It is installed on
 * the paint at the first layout pass that reports a change, so later text changes do not resize
 * it.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ui.R

class GradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    private val gradient: LinearGradient

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        val colors = listOf(
            typedArray.getColor(R.styleable.GradientTextView_android_startColor, Color.WHITE),
            typedArray.getColor(R.styleable.GradientTextView_android_centerColor, Color.WHITE),
            typedArray.getColor(R.styleable.GradientTextView_android_endColor, Color.WHITE)
        ).filter { it != Color.WHITE }.toIntArray()
        val positions = listOf(
            typedArray.getFloat(R.styleable.GradientTextView_startPosition, -1f),
            typedArray.getFloat(R.styleable.GradientTextView_centerPosition, -1f),
            typedArray.getFloat(R.styleable.GradientTextView_endPosition, -1f)
        ).filter { it != -1f }.toFloatArray()
        val textWidth = paint?.measureText(text.toString()) ?: 0f
        // The gradient runs diagonally from the top-left corner to (textWidth, textSize), not
        // across the view's laid-out width.
        gradient = LinearGradient(
            0f,
            0f,
            textWidth,
            textSize,
            colors,
            if (positions.isEmpty() || positions.size != colors.size) null else positions,
            Shader.TileMode.CLAMP
        )
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            paint.shader = gradient
        }
    }
}
