/*
 * Counts down to the next midnight at a chosen UTC offset and reports when it ends. Setting
 * offsetTime cancels any running TickingCountDownTimer and starts a new one. Its ticks rewrite the
 * text, and its finish calls eventActions. Detaching from the window cancels the timer.
 */
package com.lantania.ui.widget

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.di.TickingCountDownTimer
import app.timer.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class ClockTimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    private var countdownTimer: TickingCountDownTimer? = null

    var eventActions: ClockEventActions? = null

    // Offset in minutes; counts down to the next midnight at that offset.
    var offsetTime: Int? = null
        set(offsetTime) {
            offsetTime?.let {
                // Integer division keeps whole hours only, so 540 gives +09:00 and 90 gives
                // +01:00.
                val offset = ZoneOffset.ofHoursMinutesSeconds(it / 60, 0, 0)
                val now = LocalDateTime.now(offset).atOffset(offset)
                val nextMidnight = now.plusDays(1).toLocalDate().atStartOfDay().atOffset(offset)
                // This is the time left in milliseconds. At 22:30 local to the offset it is
                // 5,400,000.
                val duration = nextMidnight.toInstant().toEpochMilli() - now.toInstant().toEpochMilli()
                countdownTimer?.cancel()
                if (duration > 0) {
                    // Each tick shows whole seconds as elapsed time: 3,723,000 ms becomes 3723 s,
                    // shown as 1:02:03.
                    countdownTimer = TickingCountDownTimer(
                        duration,
                        { millisUntilFinished ->
                            text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                        },
                        {
                            eventActions?.onClockHighlighted(true)
                            eventActions?.onClockFinished()
                        }
                    ).apply { start() }
                }
                // A null assignment skips the whole block, so the old value and any running timer
                // stay.
                field = it
            }
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        if (!isInEditMode) setText(R.string.text_holder_time)
    }

    /**
     * Cancelling here stops ticks from writing to a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        countdownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
