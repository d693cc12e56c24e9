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
        // With no fragment attached, both tick and finish do nothing.
        val host = fragment
        if (host != null) {
            val wufLayout = host.getBinding().headerLayout.infoLayout
            val type = timerType
            if (type == 1000L) {
                wufLayout.wufLayout.showFinished()
            } else if (type == 1001L) {
                wufLayout.labelSale.setVisibility(View.GONE)
            }
            val vm = host.getViewModel()
            // Only type 1000 reloads the series when the timer ends. Type 1001 just hides the sale
            // label.
            if (type == 1000L) {
                val details: SeriesDetails? = vm.seriesDetails.getValue()
                if (details != null) {
                    val series: Series? = details.getSeries()
                    if (series != null) {
                        val id = series.getId()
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
            // Truncates to whole seconds. For example, 59,999 ms left gives 59.
            val remaining = (millisUntilFinished / 1000L).toInt()
            val wufLayout = host.getBinding().headerLayout.infoLayout
            val timerType = this.timerType
            // Only type 1000 updates on each tick. Other types change nothing until finish.
            if (timerType == 1000L) {
                val wufView = wufLayout.wufLayout
                val max = wufView.binding.progressWait.getMax()
                // The bar fills as time runs out. With a max of 3600 and 59 s left, progress is
                // 3541.
                val progress = max - remaining
                wufView.binding.progressWait.setVisibility(View.VISIBLE)
                wufView.binding.progressWait.setProgress(progress)
                wufView.binding.iconWait.setVisibility(View.VISIBLE)
                wufView.binding.iconWait.setImageResource(DrawableIds.series_wait_running)
                wufView.binding.textWuf.setText(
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
                wufView.binding.idleView.setVisibility(View.GONE)
            }
        }
    }
}
