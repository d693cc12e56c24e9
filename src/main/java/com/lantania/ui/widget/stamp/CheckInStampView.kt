/*
 * Clickable FrameLayout that shows one check-in stamp. It inflates its binding into itself and can
 * swap in a single content view. It sets the stamp background and forwards debounced taps with the
 * current checkIn to eventActions.
 */
package com.lantania.ui.widget.stamp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.lantania.extensions.drawable
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.marketing.CheckIn

import viewbinding.ViewBindingHolder

import qo.CheckInEventActions
import com.lantania.ui.widget.CheckInEventActions as EventActions

import sj.CheckInStampBinding

class CheckInStampView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_STYLE) {

    private val binding: CheckInStampBinding

    var eventActions: EventActions? = null
    var checkIn: CheckIn = CheckIn.NONE
        set(value) {
            field = value
            // The field is assigned before binding, so any read of checkIn during bind already
            // sees the new value.
            CheckInEventActions.of(value).bind(this, value)
        }

    init {
        binding = CheckInStampBinding.inflate(LayoutInflater.from(context), this, true)

        isClickable = true
        isFocusable = true

        // checkIn is read at tap time, so later assignments are reported; nothing happens while
        // eventActions is null.
        setOnDebounceClickListener {
            eventActions?.onCheckInClicked(checkIn)
        }
    }

    /** Whether this day is the board's selected one. */
    var isChecked: Boolean = false
        set(value) {
            field = value
            isSelected = value
        }

    fun setContent(holder: ViewBindingHolder) {
        // Clearing first keeps at most one holder root in the container.
        binding.container.removeAllViews()
        binding.container.addView(holder.root)
    }

    fun setStampDrawable(resId: Int) {
        binding.stampBg.background = context.drawable(resId)
    }

    /** Taps that select a day on the board. */
    interface ClickHandler {
        fun onClick(v: CheckInStampView, checkIn: CheckIn)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
