/*
 * Text view that shows a list of strings joined by a separator read from its XML attributes, or by
 * a comma and space when none is given.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.resources18.StyleableRes

class StringListTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs, 0) {
    private val separator =
        context.obtainStyledAttributes(
            attrs,
            StyleableRes.StringListTextView,
        ).run {
            (getString(StyleableRes.StringListTextView_separator) ?: ", ").also { recycle() }
        }

    var strings: List<CharSequence>? = emptyList()
        set(value) {
            field = value
            // Null clears the text; e.g. ["a", "b"] with the default separator becomes "a, b".
            setText(value.orEmpty())
        }

    fun setText(strings: List<CharSequence>) {
        text = strings.joinToString(separator)
    }
}
