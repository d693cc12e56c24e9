package app.tasks2

import app.analytics.TrackingParams
import app.coroutines.SeriesDescOrderParams
import app.coroutines.SeriesNavigationParams
import app.coroutines.SeriesPageParams
import app.events.ObservationUseCase
import app.series.SeriesDetailViewModel
import com.lantania.model.Pagination
import com.lantania.model.series.Episode
import download.SeriesEpisodeParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The series detail screen's launched jobs; kind picks the job and what target and argument hold.
 * Each launch needs its own instance.
 */
class SuspendTaskLambda(
    val target: Any?,
    val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                // Each session emission (sign-in, sign-out) reloads the series on screen; before
                // the first load there is nothing to reload.
                val viewModel = argument as SeriesDetailViewModel
                (target as ObservationUseCase).flow.collect {
                    viewModel.onSeriesClick.value?.series?.let { series ->
                        viewModel.startEpisodeLoad(series.id, viewModel.refId)
                    }
                }
            }
            15 -> {
                // The episode list of the series is queried again at the current page.
                val viewModel = target as SeriesDetailViewModel
                viewModel.unlockQueue.send(SeriesPageParams(argument as Long, viewModel.onUnlockTutorial.page))
            }
            16 -> {
                // Cancels the episode's download work.
                val viewModel = target as SeriesDetailViewModel
                val episode = argument as Episode
                val seriesId = viewModel.onSeriesClick.value?.series?.id ?: return
                viewModel.authRepo.runSuspending(SeriesEpisodeParams(seriesId, episode.id))
            }
            17 -> {
                (target as SeriesDetailViewModel).eventQueue.runSuspending(argument as TrackingParams)
            }
            18 -> {
                // Flips the stored episode order of the series, then lists the episodes again from
                // the first page in the new order.
                val viewModel = target as SeriesDetailViewModel
                val params = argument as SeriesDescOrderParams
                viewModel.collectionRepo.dispatchAction(SeriesNavigationParams(params.seriesId, !params.currentDescOrder))
                    .onSuccess {
                        viewModel.onUnlockTutorial = Pagination(sort = viewModel.onUnlockTutorial.sort)
                        viewModel.loadNextSeriesPage()
                    }
                    .onFailure { viewModel.errorEvent.value = app.ui.base2.TrackingViewModel.toErrorEvent(it) }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
