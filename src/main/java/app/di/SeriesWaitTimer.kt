/*
 * Counts down in one-second ticks to drive a series header. Type 1000 shows a wait progress bar
 * with the time remaining; when it finishes, it calls showFinished and launches a follow-up
 * suspend call for the loaded series id. Type 1001 only clears the cover's sale flag at the end. A
 * null fragment makes every tick and finish do nothing.
 */
package app.di

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.ui.series.SeriesFragment
import com.lantania.util.TimerText
import kotlinx.coroutines.launch
import app.series.DrawableIds
import app.series.SeriesTimerSuspendLambda

class SeriesWaitTimer(
    val timerType: Long,
    val fragment: SeriesFragment?,
    durationMs: Long
) : CountDownTimer(durationMs, 1000L) {

    override fun onFinish() {
        val host = fragment
        if (host != null) {
            val wufLayout = host.requireBinding().headerLayout.binding
            val type = timerType
            if (type == 1000L) {
                wufLayout.wufLayout.showFinished()
            } else if (type == 1001L) {
                wufLayout.coverView.isSale = false
                // Invalidating makes the cover redraw without the sale state.
                wufLayout.coverView.invalidate()
            }
            val vm = host.viewModel
            // The follow-up runs only when both details and a series are loaded; otherwise
            // finishing just updates the view.
            if (type == 1000L) {
                val details: SeriesDetails? = vm.seriesDetails.getValue()
                if (details != null) {
                    val series: Series? = details.series
                    if (series != null) {
                        val id = series.id
                        vm.viewModelScope.launch {
                            SeriesTimerSuspendLambda(vm, id, 1).invoke()
                        }
                    }
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val host = fragment
        if (host != null) {
            // Counts whole seconds left, truncated, so 4700 ms gives 4.
            val remaining = (millisUntilFinished / 1000L).toInt()
            val wufLayout = host.requireBinding().headerLayout.binding
            val timerType = this.timerType
            if (timerType == 1000L) {
                val wufView = wufLayout.wufLayout
                val max = wufView.binding.progressBar.getMax()
                // Progress is max minus seconds left: with max 60 and 45 left, it is 15.
                val progress = max - remaining
                wufView.binding.progressBar.setVisibility(View.VISIBLE)
                wufView.binding.progressBar.setProgress(progress)
                wufView.binding.icon.setVisibility(View.VISIBLE)
                wufView.binding.icon.setImageResource(DrawableIds.series_wait_running)
                // The time argument, max minus (max minus remaining), reduces to the remaining
                // seconds.
                wufView.binding.title.setText(
                    wufView.formatWufText(
                        wufView.theme.wufHour,
                        wufView.theme.runningTitleRes,
                        TimerText.timeOnly(
                            wufView.getContext(),
                            max - (max - remaining),
                            true
                        )
                    )
                )
                wufView.binding.hint.setVisibility(View.GONE)
            }
        }
    }
}
