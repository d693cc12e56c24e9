/*
 * Toggle row whose checked state lives in autoUnlock and is mirrored onto the inner toggle by
 * setChecked. It also has a tooltip whose text is built from discountRate. calculateTooltipX
 * centers the tooltip horizontally over the help button and needs both children measured first.
 */
package com.lantania.ui.widget

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.lantania.extensions.color
import com.lantania.extensions.setOnDebounceClickListener
import onetap.R
import onetapbinding.OneTapToggleBinding
import java.util.Locale

class OneTapToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0), Checkable {

    /**
     * Read once on first access and cached, so later size changes are not picked up.
     */
    private val toolTipWidth by lazy {
        binding.tooltip.measuredWidth
    }

    private val tooltipButtonSize by lazy {
        binding.btnHelpOneTap.measuredWidth
    }

    val binding: OneTapToggleBinding = OneTapToggleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Assigning this directly does not update the toggle widget; only setChecked and toggle keep
     * both in step.
     */
    var autoUnlock: Boolean = false

    override fun isChecked(): Boolean {
        return autoUnlock
    }

    override fun setChecked(checked: Boolean) {
        this.autoUnlock = checked
        binding.toggle.isChecked = checked
    }

    override fun toggle() {
        isChecked = !autoUnlock
    }

    var discountRate: Int = 0
        set(value) {
            field = value
            binding.tooltipText.text = buildSpannedString {
                append(context.getString(R.string.one_tap_body_prefix))
                inSpans(ForegroundColorSpan(context.color(R.color.sorbet))) {
                    // Grouped by the default locale, e.g. 1500 becomes 1,500% in English.
                    append(String.format(Locale.getDefault(), "%,d%%", value))
                }
                append(context.getString(R.string.one_tap_body_postfix))
            }
        }

    fun setOnToggleClickListener(listener: (View) -> Unit) {
        binding.toggle.setOnClickListener(listener)
    }

    fun setOnTooltipButtonClickListener(listener: (View) -> Unit) {
        binding.btnHelpOneTap.setOnDebounceClickListener(listener)
    }

    fun calculateTooltipX(): Float {
        val intArray = IntArray(2)
        binding.btnHelpOneTap.getLocationOnScreen(intArray)
        // Screen x of the button plus half its width minus half the tooltip width, using integer
        // halves, e.g. 300 + 20 - 100 = 220 for a 40px button and a 200px tooltip.
        return (intArray[0] + (tooltipButtonSize / 2) - (toolTipWidth / 2)).toFloat()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
