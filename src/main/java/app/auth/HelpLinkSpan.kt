/*
 * Clickable text span that hands a fixed help-article address to its callback when tapped and
 * styles the link text; the span opens nothing itself.
 */
package app.auth

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import resources.AppColors

// kind 0 opens the first help article, any other value the second.
class HelpLinkSpan(
    val callback: (String) -> Unit,
    val context: Context,
    val kind: Int,
) : ClickableSpan() {
    /**
     * Any kind other than 0, including negative values, falls to the else branch and sends the
     * second address.
     */
    override fun onClick(widget: View) {
        when (kind) {
            0 -> callback("https://help.example/hc/en-us/articles/115005545248")
            else -> callback("https://help.example/hc/en-us/articles/115005377787")
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                // Base styling runs first so the fog color and the underline removal below
                // override it; both kinds are drawn the same way.
                super.updateDrawState(ds)
                ds.color = context.getColor(AppColors.fog)
                ds.isUnderlineText = false
            }
            else -> {
                super.updateDrawState(ds)
                ds.color = context.getColor(AppColors.fog)
                ds.isUnderlineText = false
            }
        }
    }
}
