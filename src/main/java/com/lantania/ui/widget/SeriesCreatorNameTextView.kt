/*
 * Shows creators as one line of display names, joined by the separator styleable attribute or,
 * when that is absent, by a comma and a space.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lantania.model.user.User
import com.lantania.R

class SeriesCreatorNameTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    private val separator: String

    var creators: List<User>? = emptyList()
        set(value) {
            field = value
            // A null value is treated as an empty list, which clears the text. Users A and B give
            // "A, B" with the default separator.
            setText(value ?: emptyList())
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SeriesCreatorNameTextView).run {
            separator = getString(R.styleable.SeriesCreatorNameTextView_separator) ?: ", "
            recycle()
        }
    }

    fun setText(creators: List<User>) {
        text = creators.joinToString(separator) { it.displayName }
    }

}
