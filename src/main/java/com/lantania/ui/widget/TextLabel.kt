/*
 * Holds a label's text, paint and background rectangle, and measures the text with that paint.
 */
package com.lantania.ui.widget

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface

data class TextLabel(
    var text: String = "",
    private val textSize: Float,
    private val typeface: Typeface?,
    private val textRect: Rect = Rect(),
    val backgroundRect: RectF = RectF(),
    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        this.typeface = typeface
    }
) {

    val textWidth: Float get() = paint.measureText(text)

    // Refills textRect on every read. Drawing at this baseline centers the text bounds in
    // backgroundRect: with the background centered at 50 and bounds from -20 to 0, it gives 60.
    val textVerticalOffset: Float
        get() {
            paint.getTextBounds(text, 0, text.length, textRect)
            return backgroundRect.centerY() - textRect.centerY()
        }
}
