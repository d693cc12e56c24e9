/*
 * Wraps one episode download request as a suspend function that takes a CoroutineScope but does
 * not use it. The request goes through the view model's keyTierRepo, and the result is written
 * back into that same view model. On success, the episode row is swapped for the unlocked copy
 * marked as downloading and the list is republished. On failure, it emits either a Wi-Fi-only
 * event or a toast message.
 */
package app.resources9

import com.lantania.R
import com.lantania.exception.ApiException
import download.DownloadRequest
import app.di.UiSuccess
import app.series.SeriesDetailViewModel
import com.lantania.exception.WifiOnlyException
import com.lantania.model.DownloadStatus
import com.lantania.model.series.Episode
import com.lantania.util.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import listeners.ToastMessage

/**
 * The episode download that SeriesDetailViewModel launches for an episode not yet downloaded (its
 * arguments as there: view model, episode, force download, list position, the unlocked episode). The
 * search page load that this file also held stands in SearchViewModel.searchPage.
 */
class SearchPagingCoroutine(
    private val viewModel: SeriesDetailViewModel,
    private val episode: Episode,
    private val forceDownload: Boolean,
    private val position: Int,
    private val unlockedEpisode: Episode,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        downloadEpisode(viewModel, episode, forceDownload, position, unlockedEpisode)
    }

    private suspend fun downloadEpisode(
        viewModel: SeriesDetailViewModel,
        episode: Episode,
        forceDownload: Boolean,
        position: Int,
        unlockedEpisode: Episode
    ) {
        with(viewModel) {
            // The series id is read with !!, so a selected series must be present or this throws
            // before any request is made.
            keyTierRepo(
                DownloadRequest(
                    onSeriesClick.value?.series?.id!!,
                    episode.title,
                    episode.thumb,
                    episode.scene,
                    forceDownload,
                    episode.id
                )
            ).fold(
                onSuccess = {
                    episodes.run {
                        // position must be a valid index in episodes: with position 3 in a list of
                        // 10, removeAt then add leaves 10 items with item 3 replaced.
                        removeAt(position)
                        add(position, unlockedEpisode.copy(downloadStatus = DownloadStatus.DOWNLOADING))
                        downloadUpdates.value = UiSuccess(this)
                    }
                },
                onFailure = {
                    if (it is WifiOnlyException) {
                        // A Wi-Fi-only failure emits the episode rather than a toast.
                        wifiOnlyEvent.value = Event(episode)
                    } else {
                        // An ApiException shows its error message; otherwise a null or blank
                        // message falls back to R.string.error_general.
                        toastEvent.value = Event(
                            if (it is ApiException) ToastMessage(msg = it.error.message)
                            else if (it.message.isNullOrBlank()) ToastMessage(R.string.error_general)
                            else ToastMessage(msg = it.message)
                        )
                    }
                }
            )
        }
    }

}
