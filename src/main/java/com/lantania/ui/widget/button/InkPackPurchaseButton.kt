/*
 * Builds a single-line, centered button for ink packs entirely in init: theme primary text color,
 * a selector background, horizontal padding and auto-sized text. The forceLightColor setter swaps
 * the text color and background between a light pair and the default pair. Setting it to false
 * reapplies the default pair.
 */
package com.lantania.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import resources.R
import com.lantania.extensions.colorFromAttr as resolveColor

class InkPackPurchaseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatButton(context, attrs, 0) {

    init {
        val value = TypedValue()
        // With resolveRefs true, value holds either the resolved primary text color or the
        // resource id of its color state list.
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, value, true)

        setLines(1)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // A nonzero resourceId means the attribute pointed at a color resource such as a state
        // list, so that resource is loaded; otherwise data holds the raw color.
        if (value.resourceId != 0) {
            setTextColor(context.getColorStateList(value.resourceId))
        } else {
            setTextColor(value.data)
        }
        setBackgroundResource(R.drawable.bg_btn_item_ink_pack_selector)
        setGravity(Gravity.CENTER)
        isClickable = false

        resources.getDimensionPixelSize(R.dimen.padding_horizontal_ink_pack_purchase_button).let { padding ->
            setPaddingRelative(padding, 0, padding, 0)
        }

        // Uniform auto-size shrinks the text in 1 sp steps from 14 sp down to 9 sp to fit the
        // bounds, so the earlier 14 sp setting acts only as the starting size.
        setAutoSizeTextTypeUniformWithConfiguration(
            9,
            14,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    var forceLightColor = false
        set(value) {
            field = value
            // The backing field is already assigned at this point, so reading the property here
            // sees the new value.
            if (forceLightColor) {
                setTextColor(context.getColor(R.color.ink))
                setBackgroundResource(R.drawable.bg_btn_item_ink_pack_light_selector)
            } else {
                setTextColor(context.resolveColor(android.R.attr.textColorPrimary))
                setBackgroundResource(R.drawable.bg_btn_item_ink_pack_selector)
            }
        }
}
