/*
 * Shows a countdown to newbieEndDate. Setting the date starts a NewbieCountDownTimer. Its onTick
 * callbacks split the remaining seconds into a day label and a time label, and its onTimerFinish
 * forwards to eventActions. The timer exists only while the view is attached: detaching cancels
 * and drops it, and attaching again restarts it from the current clock if an end date is set. Text
 * size, color and icon visibility come from XML attributes read once in init.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.lantania.util.TimerText
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import newbietimer.NewbieCountDownTimer
import newbietimer.NewbieTimerListener
import timerbinding.NewbieTimerTextViewBinding
import timerwidget.R
import java.util.concurrent.TimeUnit

/**
 * Counts down to the end of the newbie period, showing the number of days left
 * followed by the rest of the time formatted by [TimerText].
 */
class NewbieTimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), NewbieTimerListener {
    private val binding: NewbieTimerTextViewBinding =
        NewbieTimerTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callback for the host; onNewbieEnded is called from onTimerFinish, and nothing else in the
     * view changes at that point.
     */
    interface EventActions {
        fun onNewbieEnded()
    }

    var eventActions: EventActions? = null
    private var countDownTimer: NewbieCountDownTimer? = null
    var newbieEndDate: OffsetDateTime? = null
        set(value) {
            // Null and unchanged values are ignored, so assigning null leaves a running countdown
            // alone and assigning the same date again does not restart it.
            if (value != null && value != field) {
                field = value
                startCountdown(value)
            }
        }

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.NewbieTimerTextView
        ).apply {
            val hideIcon = getBoolean(R.styleable.NewbieTimerTextView_hideIcon, false)
            val textSize = getDimensionPixelSize(
                R.styleable.NewbieTimerTextView_android_textSize,
                resources.getDimensionPixelSize(R.dimen.font_size_newbie_timer_text_view)
            ).toFloat()
            val textColor = getColor(R.styleable.NewbieTimerTextView_android_textColor, Color.WHITE)
            // All attribute values are copied into locals before recycle, so the binding setup
            // below no longer touches the TypedArray.
            recycle()

            with(binding) {
                icon.visibility = if (hideIcon) View.GONE else View.VISIBLE

                textDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textDay.setTextColor(textColor)

                textTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textTime.setTextColor(textColor)
            }
        }
    }

    private fun startCountdown(end: OffsetDateTime) {
        countDownTimer?.cancel()
        // The duration is measured from now, so a restart after reattaching counts only the time
        // actually left; any previous timer is cancelled first so two never tick together.
        countDownTimer =
            NewbieCountDownTimer(1000 + 2, this, OffsetDateTime.now().until(end, ChronoUnit.MILLIS))
        countDownTimer?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only when onDetachedFromWindow has cleared the timer, so a timer already
        // started by the setter is not replaced.
        newbieEndDate?.let { if (countDownTimer == null) startCountdown(it) }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    override fun onTick(elapsedSeconds: Int, millisUntilFinished: Long) {
        // Whole days by truncation, e.g. 200000 seconds gives 2 days, leaving 27200 seconds for
        // the time label.
        val days = TimeUnit.SECONDS.toDays(elapsedSeconds.toLong()).toInt()
        binding.textDay.isVisible = days > 0
        if (days > 0) {
            binding.textDay.text = buildSpannedString {
                inSpans(
                    TextAppearanceSpan(
                        binding.textDay.context,
                        R.style.PoppinsMediumText
                    )
                ) {
                    append("$days ")
                }
                // The plural text is reduced to letters only, dropping the digits and spaces it
                // may hold, because the number was already appended in its own style.
                append(
                    binding.textDay.resources.getQuantityString(R.plurals.day, days, days)
                        .filter { it.isLetter() })
            }
        }

        // Computed as Long; at zero days the day label is hidden but keeps its last text, and the
        // full count goes to TimerText.
        val remainingSeconds = elapsedSeconds - TimeUnit.DAYS.toSeconds(days.toLong())
        binding.textTime.text = TimerText.toElapsedTime(
            remainingSeconds,
            " : ",
            TimeUnit.HOURS
        )
    }

    override fun onTimerFinish(elapsedSeconds: Long) {
        eventActions?.onNewbieEnded()
    }
}
