/*
 * Two-tab toggle for today and this week. It marks the selected tab and its indicator as activated
 * and reports user taps to listener. Assigning position drives the visual state, while taps update
 * the visuals and notify the listener directly.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.home.R
import com.lantania.ui.home.databinding.HomeToggleViewBinding

class HomeToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: HomeToggleViewBinding

    interface OnToggleListener {
        fun onPositionSelected(position: Int)
    }

    var listener: OnToggleListener? = null

    /**
     * -1 means no state has been applied yet. The init assignment of 0 therefore counts as a
     * change and triggers the first setToggleState.
     */
    var position: Int = -1
        set(value) {
            if (field != value) {
                field = value
                setToggleState(value)
            }
        }

    init {
        binding = HomeToggleViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            todayBtn.apply {
                setText(R.string.today)
                setOnDebounceClickListener { onTodayClicked() }
            }
            weekBtn.apply {
                setText(R.string.this_week)
                setOnDebounceClickListener { onWeekClicked() }
            }
        }
        position = 0
    }

    /**
     * Does not write position, so the field keeps its previous value after a tap.
     */
    private fun onTodayClicked() {
        setToggleState(0)
        listener?.onPositionSelected(0)
    }

    private fun onWeekClicked() {
        setToggleState(1)
        listener?.onPositionSelected(1)
    }

    /**
     * Any value other than 0 or 1, such as the initial -1, deactivates both tabs.
     */
    private fun setToggleState(selectedPosition: Int) {
        // position 0 == today && position 1 == week
        with(binding) {
            todayBtn.isActivated = selectedPosition == 0
            todayIndicator.isActivated = selectedPosition == 0
            weekBtn.isActivated = selectedPosition == 1
            weekIndicator.isActivated = selectedPosition == 1
        }
    }
}
