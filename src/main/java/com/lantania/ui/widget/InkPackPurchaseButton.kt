/*
 * Styles a purchase button in code: one centered line of theme-colored text, a selector
 * background, equal start and end padding, and text that auto-sizes to fit.
 */
package com.lantania.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat

class InkPackPurchaseButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatButton(context, attrs, 0) {

    init {
        val typedValue = TypedValue()
        // Passing true follows references; a color state list leaves its resource id, not a color,
        // so data is used only for a literal color.
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)

        // A single line lets auto-sizing shrink long text rather than wrap it.
        setLines(1)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        if (typedValue.resourceId != 0) {
            setTextColor(context.getColorStateList(typedValue.resourceId))
        } else {
            setTextColor(typedValue.data)
        }
        setBackgroundResource(com.lantania.ui.purchase.R.drawable.bg_btn_item_ink_pack_selector)
        gravity = Gravity.CENTER
        // A later setOnClickListener call makes the view clickable again.
        isClickable = false
        // Same inset at start and end, mirrored for right-to-left layouts, with no vertical
        // padding.
        resources.getDimensionPixelSize(com.lantania.ui.purchase.R.dimen.padding_horizontal_ink_pack_purchase_button).let {
            setPaddingRelative(it, 0, it, 0)
        }
        // Both branches shrink text from 14 sp down to 9 sp in 1 sp steps, so the 14 sp set above
        // is the largest size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                9,
                14,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        } else {
            setAutoSizeTextTypeUniformWithConfiguration(
                9,
                14,
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
    }
}
