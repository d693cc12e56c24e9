/*
 * A centered, bold 14sp checkable label on a drawable background, whose text turns white when
 * checked and quince when not.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import com.lantania.R
import com.lantania.extensions.color

class DayCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : CompoundButton(context, attrs, 0) {
    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
        setBackgroundResource(R.drawable.bg_view_day_check)
    }

    /**
     * Clicks and toggle() go through setChecked, so the text color tracks every state change.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        setTextColor(context.color(if (checked) android.R.color.white else R.color.quince))
    }
}
