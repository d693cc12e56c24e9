/*
 * Text block under the board with two parts. The main description is a bold line stating the
 * maximum ink amount followed by a usage note, and it is rebuilt whenever maximumInkAmount is set.
 * The bonus help text is built once in init from three strings, with only the middle one bold.
 */
package com.lantania.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.text.inSpans
import com.lantania.ui.starterpack.databinding.ViewCheckInDescriptionBinding
import resources.R

class CheckInDescriptionView : FrameLayout {

    private val binding: ViewCheckInDescriptionBinding
    var maximumInkAmount: Int = 0
        set(value) {
            field = value
            // The setter rebuilds the description at once, so callers only assign the value.
            updateDescription(value)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        binding =
            ViewCheckInDescriptionBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts with 0 so the description shows text before the first real amount is set.
        updateDescription(0)
        binding.textBonusHelp.text = SpannedString(SpannableStringBuilder().apply {
            append(context.getString(R.string.desc_check_in_time_sale))
            inSpans(TextAppearanceSpan(context, R.style.CheckInBoldText)) {
                append(context.getString(R.string.double_text))
            }
            append(context.getString(R.string.your_daily_bonus_ink))
        })
    }

    fun updateDescription(inkAmount: Int) {
        // appendLine ends the bold part with a newline, so the usage note starts on its own
        // unbolded line. The amount is passed as the format argument.
        binding.textDescription.text = SpannedString(SpannableStringBuilder().apply {
            inSpans(TextAppearanceSpan(context, R.style.CheckInBoldText)) {
                appendLine(context.getString(R.string.format_check_in_description_get_ink_earn, inkAmount))
            }
            append(context.getString(R.string.desc_check_in_bonus_ink_usage))
        })
    }

}
