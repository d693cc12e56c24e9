/*
 * Shows a progress bar and countdown either for a free wuf episode window or for an episode
 * release date, driven by an EpisodeTimerState. setEpisodeTimerState sets the bar's maximum to the
 * window length in seconds and starts an EpisodeCountDownTimer from now to the end time. The
 * interval value it picks is passed back on every tick and on finish. onTick uses it to choose the
 * label, and onFinish uses it to choose which EventActions callback to call. Detaching the view
 * cancels the timer.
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

import com.lantania.extensions.toDateFormat
import com.lantania.util.TimerText

import databinding.EpisodeTimerBinding
import episode.EpisodeTimerState
import episode.R
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.OffsetDateTime
import timer.CountDownListener
import timer.EpisodeCountDownTimer

class EpisodeTimerView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0),
    CountDownListener {

    private val binding: EpisodeTimerBinding = EpisodeTimerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var tickTimer: EpisodeCountDownTimer? = null
    private var episodeTimerState: EpisodeTimerState? = null

    interface EventActions {
        fun onReleaseTimerFinished()
        fun onWufTimerFinished()
    }

    var eventActions: EventActions? = null

    fun getEpisodeTimerState(): EpisodeTimerState? = episodeTimerState

    override fun onDetachedFromWindow() {
        tickTimer?.cancel()
        super.onDetachedFromWindow()
    }

    fun setEpisodeTimerState(state: EpisodeTimerState?) {
        episodeTimerState = state
        episodeTimerState?.also {
            tickTimer?.cancel()
            it.apply {
                // When either time is missing, the old timer has already been cancelled and no new
                // one starts, so the view keeps its previous texts.
                val start = startTime ?: return@also
                val end = endTime ?: return@also
                val diff = start.until(end, ChronoUnit.SECONDS).toInt()
                binding.progressBar.max = diff
                // Whole seconds are converted to milliseconds, so a fraction is dropped: 90.7
                // seconds to go becomes 90000 ms.
                val millisInFuture = OffsetDateTime.now().until(end, ChronoUnit.SECONDS) * 1000L
                val updateInterval: Long

                // The interval also tells onFinish which action to report
                if (isWufTimer) {
                    updateInterval = 1000L
                    binding.run {
                        // In the wuf case the free period text always shows the whole window
                        // length, whatever time is left.
                        progressBar.isVisible = !showUnlockInfo
                        freeTimeTextView.text = resources.getString(
                            R.string.format_free_episode_period,
                            TimerText.timeOnly(
                                context,
                                diff,
                                true
                            )
                        )
                        if (showUnlockInfo) {
                            progressBar.isVisible = false
                            remainingTimeTextView.text = resources.getQuantityString(
                                R.plurals.format_unlock_info, unlockCount, unlockCount
                            )
                            // This return leaves setEpisodeTimerState itself, so with unlock info
                            // no timer is started and only the unlock count is shown.
                            return
                        }
                    }
                } else {
                    binding.progressBar.isVisible = true
                    updateInterval = 1003L
                    binding.freeTimeTextView.text = resources.getString(
                        R.string.format_release_date, end.toDateFormat()
                    )
                }
                tickTimer = EpisodeCountDownTimer(
                    updateInterval,
                    this@EpisodeTimerView,
                    millisInFuture
                ).also { it.start() }
            }
        }
    }

    override fun onTick(remaining: Int, interval: Long) {
        binding.run {
            // Progress counts elapsed seconds. For example, a max of 10800 with 3600 remaining
            // gives 7200.
            progressBar.progress = progressBar.max - remaining
            progressBar.isVisible = true
            remainingTimeTextView.text = SpannableStringBuilder().apply {
                val start = length
                append(TimerText.timeOnly(remainingTimeTextView.context, remaining, true))
                setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Only the wuf interval adds the "until next unlocks" suffix; the release
                // countdown shows just the bold time.
                if (interval == 1000L) {
                    append(remainingTimeTextView.resources.getString(R.string.white_space))
                    append(
                        remainingTimeTextView.resources.getString(R.string.until_next_wuf_episode_unlocks)
                    )
                }
            }.let { SpannedString(it) }
        }
    }

    /**
     * An interval of 1003 reports the release timer, 1000 reports the wuf timer, and any other
     * value fills the bar without notifying anyone.
     */
    override fun onFinish(interval: Long) {
        binding.run {
            progressBar.progress = progressBar.max
            remainingTimeTextView.text = ""
            if (interval == 1003L) {
                eventActions?.onReleaseTimerFinished()
            } else {
                if (interval == 1000L) {
                    eventActions?.onWufTimerFinished()
                }
            }
        }
    }
}
