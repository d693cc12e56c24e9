/*
 * A menu section header with fixed padding, font, size and color. The menuDivider attribute
 * chooses its background: a top divider, a bottom divider, or none.
 */
package com.lantania.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.lantania.R
import com.lantania.extensions.color

class MenuHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : AppCompatTextView(context, attrs, 0) {
    init {
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.default_side_spacing)
        setPaddingRelative(paddingHorizontal, 0, paddingHorizontal, 0)
        gravity = Gravity.CENTER_VERTICAL
        typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(context.color(R.color.smog))
        context.obtainStyledAttributes(attrs, R.styleable.MenuHeader, 0, 0).apply {
            // The attribute is read as a gravity int with NO_GRAVITY as the default. Gravity.TOP
            // picks the top divider. Any other value, or no value, passes ID_NULL, and
            // setBackgroundResource treats that as removing the background.
            setBackgroundResource(getInt(R.styleable.MenuHeader_menuDivider, Gravity.NO_GRAVITY).let {
                when (it) {
                    Gravity.TOP -> R.drawable.divider_menu_header_top
                    Gravity.BOTTOM -> R.drawable.divider_menu_header_bottom
                    else -> Resources.ID_NULL
                }
            })
            // TypedArray instances are pooled and must be recycled once their values have been
            // read.
            recycle()
        }
    }
}
