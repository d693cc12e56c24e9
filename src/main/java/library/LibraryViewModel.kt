/*
 * Backs the library's free-episode list. It pages series in through pageContract, removes one
 * through seriesContract, and publishes results into the items and filterInput state inherited
 * from SeriesFilterViewModel. Session state is collected eagerly, and every state it emits
 * triggers onRefresh, which resets pagination and clears items before loading. refreshing is set
 * false when each load ends. Tapping a series sends a tracking event and then posts a navigation
 * action on dialogEvent.
 */
package library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import app.params2.LibraryFreeEpisodeViewModel
import app.resources2.ActionToSeriesDirections
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import browse.SeriesPageParams
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.extensions.toCustomProps
import com.lantania.model.PagedData
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import app.genre.GenreFlowAction
import app.resources2.EmptyStates
import app.series.SeriesSelectListener
import app.resources2.SeriesCallback
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import app.events.ObservationUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LibraryViewModel(
    val pageContract: LibraryFreeEpisodeViewModel,
    val seriesContract: LibraryFreeEpisodeViewModel,
    observationUseCase: ObservationUseCase,
    genreFlowAction: GenreFlowAction
) : SeriesFilterViewModel(genreFlowAction, -102, ScreenIndex(7)), SeriesSelectListener, SeriesCallback, EventTrackerContract {
    /**
     * Eagerly starts collecting at once, with Unauthorized as the value until the flow emits; the
     * cast throws if the flow yields anything other than a SessionState.
     */
    val sessionState = observationUseCase.flow
        .map { state ->
            state as SessionState
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    val refreshing = MutableLiveData<Boolean>()
    val actionEvent = MutableLiveData<Any>()
    /** The list's edit mode (the toolbar's edit/done actions), shared with its rows. */
    val pendingEvents = MutableLiveData(false)
    val statusInfo: StatusInfo = EmptyStates.emptyFreeTickets
    val sortOrder: Sort = Sort.UPDATED

    init {
        // Each session change reloads the list from its first page.
        sessionState.onEach { onRefresh() }.launchIn(viewModelScope)
        observationUseCase.trigger.tryEmit(Unit)
    }

    /**
     * The tracked position is one-based, so index 4 is reported as 5; the series id fills both id
     * fields of the meta.
     */
    override fun onSeriesSelected(series: Series, index: Int) {
        val itemIdentifier = series.id.toString()
        val contentLabel = series.title
        val meta = EventMeta(
            itemIdentifier, "series_id", null, contentLabel, series.id.toString()
        )
        val click = TiaraClickData("content_list", null, index + 1)
        val eventTracker = analyticsSource
        trackEvent(
            TiaraActionEvent(
                eventTracker.label,
                eventTracker.description,
                "content_click",
                null,
                meta,
                click,
                mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps()
            )
        )
        val action = ActionToSeriesDirections(
            "BM_FE", eventPairsOf(
                "entry_path" to Screen.LIBRARY_FREE_EP.screenName,
                "xref" to "BM_FE"
            ), series.id, null, null
        )
        // The navigation action is wrapped in Event before it is posted.
        dialogEvent.value = Event(action)
    }

    /**
     * Hands out refreshing under this contract's getter.
     */
    override fun getLifecycleOwner(): LiveData<Boolean> = refreshing

    override fun loadFirstPage() {
        viewModelScope.launch {
            // Signed-out users get the unauthorized error, which maps to the empty free-episode status.
            if (sessionState.value is SessionState.Unauthorized) {
                filterInput.value = UiError(UnauthorizedAccessException())
                refreshing.value = false
                return@launch
            }
            if (!pagination.hasNext) return@launch
            // Cleared before the request so an overlapping call returns early.
            pagination.hasNext = false
            // Page 1 shows the full loading state, and later pages show only the inline indicator.
            filterInput.value = if (pagination.page == 1) UiLoading() else UiLoadingIndicator()
            // With no filter selection, the request falls back to every content type.
            val contentType = filterSelection.value?.contentType ?: SeriesContentType.ALL
            pageContract(SeriesPageParams(contentType, pagination))
                .onSuccess { data ->
                    val page = data as PagedData<*>
                    // Null entries are dropped, and items keeps growing across pages until
                    // onRefresh clears it.
                    items.addAll(page.data.filterNotNull())
                    filterInput.value = UiSuccess(items)
                    // The returned pagination replaces the local one, which restores hasNext for
                    // the next call.
                    pagination = page.pagination
                }
                .onFailure { handleError(it) }
            refreshing.value = false
        }
    }

    /** The row's button: the series leaves the free-episode list. */
    override fun onSeriesSelected(series: Series) {
        // The row is removed from items only after seriesContract succeeds, and then the whole
        // list is republished.
        viewModelScope.launch {
            seriesContract(series.id).onSuccess {
                items.remove(series)
                filterInput.value = UiSuccess(items)
            }.onFailure { handleError(it) }
        }
    }

    override fun onRefresh() {
        // While filterState is LOADING the refresh is dropped and only the spinner stops;
        // otherwise pagination returns to page 1 with since 0 and hasNext true.
        if (filterState.value != StatusInfo.LOADING) {
            pagination = pagination.copy(since = 0L, page = 1, hasNext = true)
            items.clear()
            loadFirstPage()
            return
        }
        refreshing.value = false
    }

    override val defaultSort: Sort?
        get() = sortOrder

    override fun getErrorState(): StatusInfo = statusInfo
}
