/*
 * Supplies the clipping outline: for kind 0 a rounded rectangle the size of the outlined view with
 * the NumberHighlightTextView's cornerRadius, otherwise the Chip drawable's outline; the wrapped
 * view must match kind or the cast throws.
 */
package com.lantania.ui.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import com.google.android.material.chip.Chip

// kind 0: rounded corners of a NumberHighlightTextView; otherwise the Chip's own outline
class CornerOutlineProvider(
    private val view: TextView,
    private val kind: Int
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                (this.view as NumberHighlightTextView).apply {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }

            else -> {
                with(this.view as Chip) {
                    // The run block fires only when chipDrawable is null, leaving a transparent
                    // outline.
                    chipDrawable?.getOutline(outline) ?: run {
                        outline.setAlpha(0f)
                    }
                }
            }
        }

    }
}
