/*
 * A text view fixed at 10sp text, with its compound drawable padding taken from a shared dimension
 * resource.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import series.DimenResources

class EpisodeSceneTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        compoundDrawablePadding = resources.getDimensionPixelSize(DimenResources.default_compound_drawable_padding)
    }
}
