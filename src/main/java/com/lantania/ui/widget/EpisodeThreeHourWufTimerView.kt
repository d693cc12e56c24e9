/*
 * Shows a countdown to the free unlock of an episode, or a count of unlocks, depending on the
 * EpisodeTimerState it is given. setEpisodeTimerState cancels any running timer and fills the text
 * views. When the state has both times and no unlock info, it starts an EpisodeCountDownTimer that
 * runs from now until the end time. The timer calls back onTick and onFinish on this view, and
 * these read the stored state again to pick which text to update. When the timer finishes,
 * eventActions is told. Detaching the view cancels the timer.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.lantania.util.TimerText

import databinding.EpisodeRentalTimerBinding
import episode.EpisodeTimerState
import episode.R
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.OffsetDateTime
import timer.CountDownListener
import timer.EpisodeCountDownTimer

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EpisodeThreeHourWufTimerView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), CountDownListener {
    /**
     * The layout is inflated and attached to this view at once, so the child views exist before
     * any state is set.
     */
    private val binding: EpisodeRentalTimerBinding =
        EpisodeRentalTimerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    /**
     * Only one timer runs at a time: it is cancelled whenever a new state arrives and when the
     * view is detached.
     */
    private var tickTimer: EpisodeCountDownTimer? = null
    private var episodeTimerState: EpisodeTimerState? = null

    interface EventActions {
        fun onWufTimerFinished()
    }

    var eventActions: EventActions? = null

    fun getEpisodeTimerState(): EpisodeTimerState? = episodeTimerState

    override fun onDetachedFromWindow() {
        tickTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * A null state is stored but leaves any running timer as it is. With unlock info shown, only
     * the unlock count text and progressText are set, and no timer is started. Otherwise both
     * times must be present. timerText first shows the whole window, for example 10800 seconds
     * from start to end as "3 hr". The countdown then runs from the current time, not from the
     * start time.
     */
    fun setEpisodeTimerState(state: EpisodeTimerState?) {
        episodeTimerState = state
        episodeTimerState?.also {
            tickTimer?.cancel()
            it.apply {
                binding.run {
                    if (showUnlockInfo) {
                        remainingUnlockText.text = context.resources.getQuantityString(
                            R.plurals.format_unlock_info,
                            unlockCount,
                            unlockCount,
                        )
                        progressText.isVisible = true
                    } else {
                        startTime?.also { freeStart ->
                            endTime?.also { freeEnd ->
                                remainingUnlockText.text =
                                    context.getString(R.string.get_ready_to_unlock_your_free_wuf_episode)

                                timerText.isVisible = true
                                timerText.text =
                                    formatRemaining(freeStart.until(freeEnd, ChronoUnit.SECONDS).toInt())
                                labelWuf.isVisible = true
                                labelWuf.text =
                                    context.getString(R.string.three_hr) + " " + context.getString(
                                        R.string.label_wuf,
                                    )
                                tickTimer = EpisodeCountDownTimer(
                                    1004L,
                                    this@EpisodeThreeHourWufTimerView,
                                    OffsetDateTime.now().until(freeEnd, ChronoUnit.MILLIS),
                                ).also { it.start() }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * remaining is passed to formatRemaining, which reads it as seconds. The unlock-info branch
     * writes the bold time plus a suffix to progressText instead of timerText.
     */
    override fun onTick(remaining: Int, interval: Long) {
        binding.run {
            if (episodeTimerState?.showUnlockInfo == true) {
                progressText.text = SpannableStringBuilder().apply {
                    val start = length
                    append(TimerText.timeOnly(context, remaining, true))
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    append(" ")
                    append(context.getString(R.string.until_next_wuf_episode_unlocks))
                }.let { SpannedString(it) }
            } else {
                timerText.text = formatRemaining(remaining)
            }
        }
    }

    /**
     * The zero-minute text is shown before listeners are told, so the view never keeps a stale
     * time.
     */
    override fun onFinish(interval: Long) {
        binding.run {
            if (episodeTimerState?.showUnlockInfo == true) {
                progressText.text = ""
            } else {
                timerText.text = context.getString(R.string.format_min, 0)
            }
        }
        eventActions?.onWufTimerFinished()
    }

    /**
     * Formats a number of seconds as hours and minutes, e.g. "1 hr 5 min".
     * A remainder of less than one minute is shown as 1 min.
     *
     * @param remaining remaining time in seconds
     */
    fun formatRemaining(remaining: Int): String {
        if (remaining == 0) return context.getString(R.string.format_min, 0)

        // The four-part toComponents supplies hours, minutes 0 to 59, seconds 0 to 59 and
        // nanoseconds, and only the middle two are kept.
        val diffTime = remaining.toDuration(DurationUnit.SECONDS).toComponents { _, minutes, seconds, _ ->
            Pair(minutes, seconds)
        }
        val hr: Int = remaining.toDuration(DurationUnit.SECONDS).inWholeHours.toInt()
        val min: Int = diffTime.first
        val sec: Int = diffTime.second

        return StringBuilder().apply {
            var min = min
            // format ex. 1 hr 5 min
            if (hr == 0 && min == 0 && sec > 0) min += 1
            if (hr > 0) {
                append(context.getString(R.string.format_hr, hr))
                append(" ")
            }
            if (min > 0) append(context.getString(R.string.format_min, min))
        }.toString()
    }
}
