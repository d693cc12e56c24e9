/*
 * Label view for rental time. init sets a ghost background, ink text color and a start timer icon
 * tinted to that same color. formatTimeLeft turns the remaining milliseconds into either a short
 * countdown or an expiry date. Any timer is cancelled and dropped when the view leaves the window.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.series.ColorResources
import series.DrawableIds
import app.di.TickingCountDownTimer

import com.lantania.extensions.drawable
import com.lantania.extensions.toDateFormat
import com.lantania.util.TimerText

import org.threeten.bp.OffsetDateTime

import java.util.concurrent.TimeUnit

class RentalTimerLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs, 0) {

    var timer: TickingCountDownTimer? = null
    var eventActions: EmptyMarker? = null

    init {
        background = context.drawable(DrawableIds.bg_label_extra_ghost)
        val color = context.getColor(ColorResources.ink)
        setTextColor(color)
        val icon =
            context.drawable(DrawableIds.ico_remaining_rental_wuf_timer)
                .apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Fewer than seven whole days gives the abbreviated countdown: 3,600,000 ms becomes 3600 s,
     * which is 0 days. Seven days or more gives expires in the MMM d pattern, or empty text when
     * expires is null.
     */
    fun formatTimeLeft(expires: OffsetDateTime?, ticks: Long): String {
        val countDown = (ticks / 1000).toInt()
        if (TimeUnit.SECONDS.toDays(countDown.toLong()).toInt() < 7) return TimerText.abbrTimeOnly(context, countDown)
        return expires?.toDateFormat(pattern = "MMM d").orEmpty()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
