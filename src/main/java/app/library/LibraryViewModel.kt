/*
 * Drives the library screen's list of subscribed series: it loads them page by page, unsubscribes
 * a swiped row, toggles a row's notifications and asks to open a tapped series. Loads follow a
 * session flow. Each new session value resets paging and refreshes the list, and a signed-out
 * value turns the load into an unauthorized error. Loaded rows live in the inherited items list,
 * seen here as seriesList, and their ids live in bookmarkedIds; row actions edit both in place.
 * The screen hears of results through filterInput, eventQueue, dialogEvent and the loading
 * LiveData.
 */
package app.library

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesMuteUpdater
import app.coroutines.SeriesSettingAction
import app.coroutines.SeriesStatusParams
import app.ui.base2.TrackingViewModel
import app.coroutines.SeriesToggleUseCase
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import app.events.ObservationUseCase
import app.genre.GenreFlowAction
import app.resources2.EmptyStates
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import app.resources2.StringIds
import app.series.SeriesSelectListener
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
import listeners.ToastMessage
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
    val seriesRepository: SeriesActionUseCase,
    val fetchSeriesUseCase: SeriesToggleUseCase,
    val changeSeriesNotificationStatus: SeriesMuteUpdater,
    loadPageUseCase: ObservationUseCase,
    observationUseCase: ObservationUseCase,
    genreFlowAction: GenreFlowAction,
) : SeriesFilterViewModel(
    genreFlowAction,
    -101,
    ScreenIndex(14),
), SeriesSelectListener {

    /**
     * Casts each value of the page use case's flow to SessionState. Eagerly starts collecting at
     * construction, and Unauthorized holds until a first value arrives.
     */
    val seriesState: StateFlow<SessionState> =
        loadPageUseCase.flow
            .map { state ->
                state as SessionState
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SessionState.Unauthorized
            )

    override fun getLifecycleOwner(): MutableLiveData<Boolean> {
        return toastEvents
    }

    /** Unsubscribes the swiped series [id]; [onDone] then redraws its row, whether it worked or not. */
    fun selectSeriesById(id: Long, onDone: () -> Unit) {
        viewModelScope.launch {
            // On success the id leaves bookmarkedIds and a still-listed row is replaced by a copy
            // with bookmarked false; an index of -1 leaves the list as is. onDone runs after both
            // outcomes.
            fetchSeriesUseCase.execute(SeriesStatusParams(seriesId = id, status = SeriesSettingAction.UNSUBSCRIBE))
                .onSuccess {
                    bookmarkedIds.remove(id)
                    val index = seriesList.indexOfFirst { it.id == id }
                    if (index != -1) seriesList[index] = seriesList[index].copy(bookmarked = false)
                }
                .onFailure { errorEvent.value = TrackingViewModel.toErrorEvent(it) }
            onDone()
        }
    }

    /** The row's bell: notifications of the series go on or off. */
    fun onSeriesAction(series: Series) {
        viewModelScope.launch {
            // A series with notifications on sends MUTE_NOTI, and one with them off sends
            // GET_NOTI.
            toggleSeriesNotification(
                this@LibraryViewModel,
                series,
                if (series.notificationOn) SeriesSettingAction.MUTE_NOTI else SeriesSettingAction.GET_NOTI
            )
        }
    }

    /**
     * Serves every page, not just the first: pagination says which page is asked for. loadJob
     * keeps the job so onRefresh can cancel it.
     */
    override fun loadFirstPage() {
        loadJob = viewModelScope.launch {
            // Signed-out users get the unauthorized error, which maps to the empty subscribed status.
            if (seriesState.value is SessionState.Unauthorized) {
                filterInput.value = UiError(UnauthorizedAccessException())
                return@launch
            }
            // After the last page, or while another load runs, nothing happens and loadingState2
            // keeps its value.
            if (!pagination.hasNext) return@launch
            // Cleared before the request so an overlapping call returns early.
            pagination.hasNext = false
            // Page 1 shows the full loading state, and later pages show only the indicator.
            filterInput.value = if (pagination.page == 1) UiLoading() else UiLoadingIndicator()
            val contentType = filterSelection.value?.contentType ?: SeriesContentType.ALL
            // ensureActive throws if onRefresh cancelled the job during the request, so a stale
            // page never lands in the cleared list. On success the page's series join seriesList
            // and bookmarkedIds, and the returned pagination restores hasNext. On failure hasNext
            // stays false, so paging stops until onRefresh resets it.
            seriesRepository(SeriesPageParams(contentType, pagination))
                .also { ensureActive() }
                .onSuccess { data ->
                    val page = data as PagedData<*>
                    seriesList.addAll(page.data.filterIsInstance<Series>())
                    bookmarkedIds.addAll(page.data.filterIsInstance<Series>().map { it.id })
                    filterInput.value = UiSuccess(items)
                    pagination = page.pagination
                }
                .onFailure { handleError(it) }
            loadingState2.value = false
        }
    }

    /**
     * Restarts from page 1 unless the no-results status is shown, in which case only toastEvents
     * becomes false. loadJob is cancelled before the clear so an old request cannot refill the
     * emptied list.
     */
    override fun onRefresh() {
        if (filterState.value != StatusInfo.NO_RESULTS) {
            pagination = pagination.copy(since = 0L, page = 1, hasNext = true)
            loadJob?.cancel()
            seriesList.clear()
            loadFirstPage()
        } else {
            toastEvents.value = false
        }
    }

    val toastEvents = MutableLiveData<Boolean>()
    private var loadJob: Job? = null
    /** The list's edit mode (the toolbar's edit/done actions), shared with its rows. */
    val editMode = MutableLiveData(false)
    /** Ids of the listed series still subscribed to: a swipe unsubscribes one. */
    val bookmarkedIds = HashSet<Long>()
    val loadingState2 = MutableLiveData<Boolean>()
    override val defaultSort: Sort? = Sort.CREATED

    /** The loaded series: the list's items, which hold series only. */
    @Suppress("UNCHECKED_CAST")
    val seriesList: ArrayList<Series>
        get() = items as ArrayList<Series>

    /** The list state that the notification toggle republishes. */
    val seriesUiState get() = filterInput

    /** Toasts for the library screen. */
    val eventQueue = MutableLiveData<Event<*>>()
    private val filter = EmptyStates.emptySubscribed
    var loadedSeries = ArrayList<Series>()

    /**
     * Runs after the property initializers above it, so onRefresh finds toastEvents and the list
     * ready. For each distinct session value, the initial Unauthorized included, pagination is
     * rebuilt from defaultSort; onRefresh, when it reloads, sets hasNext back to true before
     * loading.
     */
    init {
        // Each session change reloads the list from its first page.
        seriesState.onEach {
            pagination = com.lantania.model.Pagination(0L, 1, defaultSort)
            onRefresh()
        }.launchIn(viewModelScope)
        loadPageUseCase.trigger.tryEmit(Unit)
        observationUseCase.trigger.tryEmit(Unit)
    }

    /**
     * Always returns the empty-subscribed status, whatever the error.
     */
    override fun getErrorState(): StatusInfo {
        return filter
    }

    /**
     * An inactive series only gets the coming-soon toast. Otherwise the click is tracked with a
     * 1-based position (index 0 is sent as ordNum 1), and a dialog event asks to open the series
     * with the library bookmark entry path and the BM_BM xref.
     */
    override fun onSeriesSelected(series: Series, index: Int) {
        if (!series.activated) {
            eventQueue.value = Event(ToastMessage(msgResId = StringIds.toast_coming_soon))
            return
        }

        trackEvent(
            event = TiaraActionEvent(
                section = analyticsSource.label,
                page = analyticsSource.description,
                name = "content_click",
                eventMeta = EventMeta(
                    id = "${series.id}",
                    type = "series_id",
                    series = series.title,
                    seriesId = "${series.id}"
                ),
                click = TiaraClickData(
                    layer1 = "content_list",
                    ordNum = index + 1,
                ),
                customProps = mapOf(
                    CustomPropsKey.USER_ACTION to "click"
                ).toCustomProps()
            )
        )

        dialogEvent.value =
            Event(
                ActionToSeries(
                    series.id,
                    eventPairsOf(
                        "entry_path" to Screen.LIBRARY_BOOKMARK.screenName,
                        "xref" to "BM_BM"
                    )
                )
            )
    }
}
