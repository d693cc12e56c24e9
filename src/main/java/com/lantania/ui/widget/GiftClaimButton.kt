/*
 * A Material button with fixed styling whose label and drawable state follow a ClaimStatus.
 * Setting state chooses the label by the status ordinal and refreshes the drawable state. Any
 * status other than NORMAL adds the custom claimed state, so the color selectors can restyle the
 * button.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.getTypeface
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import com.lantania.R

class GiftClaimButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(ContextThemeWrapper(context, R.style.Widget_Tapas_Button_DayNight), attrs, 0) {

    /**
     * Indexed by ClaimStatus.ordinal, so its order must match the enum's declaration order; an
     * ordinal of 3 or more would go past the end of this array.
     */
    val stateTextList = arrayOf(
        context.getString(R.string.get),
        context.getString(R.string.read),
        context.getString(R.string.expired)
    )

    var state: ClaimStatus = ClaimStatus.NORMAL
        set(value) {
            // Assigning the current value does nothing, so the label and drawable state are not
            // rebuilt.
            if (field != value) {
                field = value
                // state already holds the new value here, because field was assigned on the line
                // above.
                text = stateTextList[state.ordinal]
                refreshDrawableState()
            }
        }

    init {
        gravity = Gravity.CENTER
        resources.getDimensionPixelSize(R.dimen.padding_vertical_gift_claim_button).let {
            val horizontal = resources.getDimensionPixelSize(R.dimen.padding_horizontal_gift_claim_button)
            setPaddingRelative(
                horizontal,
                it,
                horizontal,
                it
            )
        }
        setCornerRadiusResource(R.dimen.radius_gift_claim_button)
        typeface = context.getTypeface(R.font.opensans_semibold)
        includeFontPadding = false
        isAllCaps = false
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(AppCompatResources.getColorStateList(context, R.color.gift_claim_button_text_selector))
        backgroundTintList = AppCompatResources.getColorStateList(context, R.color.gift_claim_button_background_selector)
        // The initial NORMAL value never goes through the setter, so the first label is set here.
        text = stateTextList[state.ordinal]
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that mergeDrawableStates has room for the claimed state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (state != ClaimStatus.NORMAL) {
            View.mergeDrawableStates(drawableState, CLAIMED_STATE_SET)
        }
        return drawableState
    }

    companion object {
        private val CLAIMED_STATE_SET = intArrayOf(R.attr.state_claimed)
    }
}
