package app.series

import app.coroutines.EpisodeIdParams
import app.coroutines.SeriesKeyParams

/**
 * Case 0 dispatches to commentRepo with the series id; any other index re-applies the current key
 * timer.
 */
suspend fun seriesTimer(viewModel: SeriesDetailViewModel, seriesId: Long, caseIndex: Int) {
    when (caseIndex) {
        0 -> {
            viewModel.commentRepo.runSuspending(EpisodeIdParams(seriesId))
        }
        else -> {
            // Does nothing unless series, key data and key timer are all present.
            viewModel.onSeriesClick.value?.keyData?.keyTimer?.let { keyTimer ->
                // Same timer with only its third value reset to 0
                val timer = keyTimer.copy(keyTimer.component1(), keyTimer.component2(), 0, keyTimer.component4())
                viewModel.onKeyTierSelected.execute(SeriesKeyParams(seriesId, timer))
            }
        }
    }
}

/** [seriesTimer] for one series and case, as the wait timer launches it. */
class SeriesTimerSuspendLambda(
    val viewModel: SeriesDetailViewModel,
    val seriesId: Long,
    val caseIndex: Int
) {
    suspend fun invoke() = seriesTimer(viewModel, seriesId, caseIndex)
}
