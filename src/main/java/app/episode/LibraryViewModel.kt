/*
 * Loads the user's liked episodes page by page into the filter view model's shared list and
 * publishes each step as a UI state. Session values arrive through observationUseCase.flow and are
 * held in a StateFlow that starts as Unauthorized. Each value calls onRefresh, which resets
 * pagination, cancels the running load and starts over. loadFirstPage either reports an
 * unauthorized error or fetches one page with the current content-type filter, appending the
 * results and storing the next pagination. Tapping an episode posts a navigation event to its
 * episode screen.
 */
package app.episode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.RepositoryUseCase
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import app.events.ObservationUseCase
import app.genre.GenreFlowAction
import app.library.LikedEpisodeParams
import app.resources2.ActionToEpisode
import app.resources2.EmptyStates
import com.lantania.analytics.Screen
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Episode
import com.lantania.util.Event
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.PagedData
import com.lantania.model.browse.SeriesContentType
import com.lantania.ui.widget.StatusInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LibraryViewModel(
    @JvmField val repository: RepositoryUseCase,
    observationUseCase: ObservationUseCase,
    genreFlowAction: GenreFlowAction
) : SeriesFilterViewModel(genreFlowAction, -105, ScreenIndex(9)), LikedEpisodeEventActions {

    /** The session state; each change reloads the list from its first page. */
    @JvmField
    val pagingData: StateFlow<SessionState> = observationUseCase.flow
        .map { state ->
            state as SessionState
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    /**
     * Returned by getLifecycleOwner; set to false when a refresh is skipped.
     */
    @JvmField
    val refreshState2: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Kept so that onRefresh can cancel a load still in flight before starting a new one.
     */
    private var loadJob: Job? = null
    @JvmField
    val emptyViewState: StatusInfo = EmptyStates.emptyLiked
    @JvmField
    val sort: Sort = Sort.RECENT

    init {
        // Because the StateFlow already holds Unauthorized, onRefresh runs for that value before
        // any session value arrives.
        pagingData.onEach { onRefresh() }.launchIn(viewModelScope)
        observationUseCase.trigger.tryEmit(Unit)
    }

    override val defaultSort: Sort?
        get() = sort

    override fun getErrorState(): StatusInfo {
       return  emptyViewState
    }

    override fun getLifecycleOwner(): LiveData<Boolean> {
       return  refreshState2
    }

    override fun loadFirstPage() {
        loadJob = viewModelScope.launch {
            // Signed-out users get the unauthorized error, which maps to the empty liked status.
            if (pagingData.value is SessionState.Unauthorized) {
                filterInput.value = UiError(UnauthorizedAccessException())
                return@launch
            }
            // After the last page, hasNext stays false and further calls do nothing until
            // onRefresh resets it.
            if (!pagination.hasNext) return@launch
            // Cleared before the request so an overlapping call returns early.
            pagination.hasNext = false
            // Page 1 shows the full loading state; later pages show only a loading indicator.
            filterInput.value = if (pagination.page == 1) UiLoading() else UiLoadingIndicator()
            val contentType = filterSelection.value?.contentType ?: SeriesContentType.ALL
            // ensureActive throws if the job was cancelled during the request, so a load cancelled
            // by a refresh never appends its stale page.
            repository(LikedEpisodeParams(contentType, pagination))
                .also { ensureActive() }
                .onSuccess { data ->
                    val page = data as PagedData<*>
                    items.addAll(page.data.filterNotNull())
                    filterInput.value = UiSuccess(items)
                    // The returned pagination sets the next page and hasNext for the following
                    // call; after a failure, hasNext stays false.
                    pagination = page.pagination
                }
                .onFailure { handleError(it) }
        }
    }

    /** A liked episode was tapped: its episode screen opens. */
    override fun onEpisodeClick(episode: Episode) {
        // A missing seriesId is sent as 0, and the entry path names the library-like screen as the
        // origin.
        dialogEvent.value = Event(
            ActionToEpisode(
                episode.seriesId ?: 0L,
                episode.id,
                eventPairsOf("entry_path" to Screen.LIBRARY_LIKE.screenName)
            )
        )
    }

    override fun onRefresh() {
        // When the filter state shows no results, the reload is skipped and refreshState2 is set
        // to false instead.
        if (filterState.value != StatusInfo.NO_RESULTS) {
            // Resets to page 1 with hasNext true; cancelling the old job before clearing the items
            // keeps it from appending after the clear.
            pagination = pagination.copy(0L, 1, hasNext = true)
            loadJob?.cancel()
            items.clear()
            loadFirstPage()
        } else {
            refreshState2.value = false
        }
    }
}
