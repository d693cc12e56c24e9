/*
 * Turns an annotated text range into a clickable link: a tap passes the annotation's value to the
 * callback, and the range is drawn underlined in the given color.
 */
package listeners

import android.text.Annotation
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import app.library2.MultiActionLambda

class AnnotationClickSpan(
    private val callback: MultiActionLambda,
    private val annotation: Annotation,
    @ColorInt private val color: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        callback.invoke(annotation.value)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = true
    }
}
