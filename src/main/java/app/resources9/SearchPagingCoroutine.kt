package app.resources9

import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import download.DownloadRequest
import app.notification.params.SearchParams
import app.series.SeriesDetailViewModel
import com.lantania.exception.WifiOnlyException
import com.lantania.model.DownloadStatus
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.search.SearchType
import com.lantania.model.series.Episode
import com.lantania.util.Event
import errors.toErrorEvent
import kotlin.jvm.internal.Ref
import listeners.ToastMessage

internal object SearchPagingCoroutine {

    /**
     * state carries this tab's state between calls. position indexes both pages and
     * SearchType.entries, so the two must line up.
     */
    suspend fun loadSearchPage(
        state: Ref.ObjectRef<SearchPageViewState>,
        query: String,
        loadMore: Boolean,
        viewModel: SearchViewModel,
        position: Int
    ) {
        with(viewModel) {
            with(state) {
                if (element.query != query) {
                    // A new query drops old results and shows full loading. hasNext is false, so a
                    // repeat call with the same query returns early.
                    element = element.copy(query, arrayListOf(), UiLoading(), Pagination(hasNext = false))
                } else {
                    with(element.pagination) {
                        // With the same query, nothing is fetched when there is no next page, or
                        // when loadMore is set and page is not 1.
                        if (!hasNext || (loadMore && page != 1)) return
                        // hasNext stays false while this request runs, so repeated triggers stop
                        // at the check above.
                        element = element.copy(
                            query = query,
                            status = UiLoadingIndicator(),
                            pagination = element.pagination.copy(hasNext = false)
                        )
                    }
                }
                // The loading state is published before the request starts.
                pages[position].value = element
                val params = SearchParams(
                    SearchType.entries[position],
                    queryInput.value,
                    element.pagination,
                    SeriesContentType.ALL
                )
                val result = peopleRepository.execute(params)
                result.onSuccess {
                    // Appends to the same list, so earlier pages stay; UiSuccess wraps that same
                    // list.
                    element.result.addAll(it.data)
                    pages[position].value =
                        element.copy(query, element.result, UiSuccess(element.result), it.pagination)
                }
                result.onFailure {
                    // On failure the shown results are cleared. NoSuchElementException shows no
                    // toast.
                    pages[position].value =
                        element.copy(query = query, result = arrayListOf(), status = UiError(it))
                    if (it !is NoSuchElementException) {
                        toastEvent.value = Event(ToastMessage(R.string.error_general))
                    }
                }
            }
        }
    }

    /**
     * Needs onSeriesClick's series to be set; the !! throws otherwise.
     */
    suspend fun downloadEpisode(
        viewModel: SeriesDetailViewModel,
        episode: Episode,
        forceDownload: Boolean,
        position: Int,
        unlockedEpisode: Episode
    ) {
        with(viewModel) {
            keyTierRepo.dispatch(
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
                        // Replaces the entry at position with unlockedEpisode marked DOWNLOADING,
                        // keeping list size and order, then posts the same list.
                        removeAt(position)
                        add(position, unlockedEpisode.copy(downloadStatus = DownloadStatus.DOWNLOADING))
                        downloadUpdates.value = UiSuccess(this)
                    }
                },
                onFailure = {
                    if (it is WifiOnlyException) {
                        // A Wi-Fi-only failure raises a dedicated event with the episode instead
                        // of a toast.
                        wifiOnlyEvent.value = Event(episode)
                    } else {
                        toastEvent.value = toErrorEvent(it)
                    }
                }
            )
        }
    }

}
