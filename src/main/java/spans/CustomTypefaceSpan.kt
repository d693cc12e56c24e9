package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures its range in [typeface] (a font resource the caller loaded), with [style]
 * (a Typeface style, 0 = the typeface as it is). A null typeface leaves the text unchanged.
 */
class CustomTypefaceSpan(private val typeface: Typeface?, private val style: Int = Typeface.NORMAL) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        typeface ?: return
        paint.typeface = if (style == Typeface.NORMAL) typeface else Typeface.create(typeface, style)
    }
}
