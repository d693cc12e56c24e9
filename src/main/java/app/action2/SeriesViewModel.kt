/*
 * Backs the wait-until-free series list: it loads pages of series through seriesRepository,
 * removes entries through libraryRepository, and on a click sends an analytics event and then
 * emits navigation to the series screen. Loading is driven by the session: _state follows the
 * observed session flow, each emission calls onRefresh, which resets paging and items and calls
 * loadFirstPage, and loadFirstPage waits until the session is Authorized. The init block emits on
 * the use case's trigger to set that flow going.
 */
package app.action2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import app.params2.SeriesPageParamsCopy
import app.params2.WaitUntilFreeSeriesLoader
import app.genre.GenreFlowAction
import app.resources2.EmptyStates
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import app.series.SeriesSelectListener
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import app.ui.base2.TrackingViewModel
import com.lantania.extensions.customPropsOf
import app.events.ObservationUseCase
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import androidx.lifecycle.LiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SeriesViewModel @Inject constructor(
    private val seriesRepository: WaitUntilFreeSeriesLoader,
    private val libraryRepository: WaitUntilFreeSeriesLoader,
    state: ObservationUseCase,
    actions: GenreFlowAction
) : SeriesFilterViewModel(actions, -103, ScreenIndex(16)), ActionSource {

    /**
     * Collected eagerly in viewModelScope from creation; the initial Unauthorized value keeps
     * loading suspended until an Authorized state arrives.
     */
    private val _state = state.flow
        .onEach { onRefresh() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    /**
     * Exposed to the base class through getLifecycleOwner.
     */
    val pagingEvents = MutableLiveData<Event<*>>()
    /** The list's edit mode (the toolbar's edit/done actions), shared with the list's rows. */
    val actionEvents = MutableLiveData(false)

    override fun getErrorState(): StatusInfo = EmptyStates.emptyWaitUntilFree
    override val defaultSort: Sort = Sort.FREE

    override fun getLifecycleOwner(): LiveData<Event<*>> = pagingEvents

    init {
        state.trigger.tryEmit(Unit)
    }

    override fun onSeriesSelected(series: Series, position: Int) {
        val content = EventMeta(
            series.id.toString(),
            "series_id",
            name = series.title,
            seriesId = series.id.toString()
        )
        // ordNum is one-based: the row at position 0 is reported as 1.
        val click = TiaraClickData("content_list", ordNum = position + 1)
        trackEvent(
            TiaraActionEvent(
                analyticsSource.label,
                analyticsSource.description,
                "content_click",
                eventMeta = content,
                click = click,
                customProps = customPropsOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
        dialogEvent.value = Event(
            ActionToSeries(
                series.id,
                eventPairsOf("entry_path" to Screen.LIBRARY_WOP.screenName, "xref" to "BM_WF")
            )
        )
    }

    /** Takes the series off the wait-until-free list. */
    override fun onSeriesSelected(series: Series) {
        val id = series.id
        // The result is ignored here, unlike in removeWaitOrPayBadge.
        viewModelScope.launch { libraryRepository(id) }
    }

    /**
     * Takes the swiped series ([id]) off the wait-until-free list; [onDone] then redraws its row,
     * whether it worked or not (a failure shows the error toast).
     */
    fun removeWaitOrPayBadge(id: Long, onDone: () -> Unit) {
        viewModelScope.launch {
            // mapCatching unwraps the nested Result, so an inner failure inside an outer success
            // is also treated as a failure.
            libraryRepository(id)
                .mapCatching { (it as Result<*>).getOrThrow() }
                .onFailure { errorEvent.value = TrackingViewModel.toErrorEvent(it) }
            onDone()
        }
    }

    /**
     * Loads the page pagination points to and appends it to items, so successive calls page
     * forward.
     */
    override fun loadFirstPage() {
        viewModelScope.launch {
            // Suspends until the session state is Authorized; an Authorized state already held
            // returns at once.
            _state.filterIsInstance<SessionState.Authorized>().first()
            // hasNext is false both after the last page and while a request is running.
            if (!pagination.hasNext) return@launch
            // Cleared before the request so an overlapping call returns early.
            pagination.hasNext = false
            // Page 1 (e.g. right after onRefresh) shows the full loading state; later pages show
            // only the loading indicator.
            filterInput.value = if (pagination.page == 1) UiLoading() else UiLoadingIndicator()
            // With no filter selected, all content types are requested.
            val contentType = filterSelection.value?.contentType ?: SeriesContentType.ALL
            seriesRepository(SeriesPageParamsCopy(contentType, pagination))
                .onSuccess { data ->
                    val page = data as PagedData<*>
                    items.addAll(page.data.filterNotNull())
                    filterInput.value = UiSuccess(items)
                    // The server's pagination replaces the local one, which sets page and hasNext
                    // for the next call.
                    pagination = page.pagination
                }
                .onFailure { handleError(it) }
        }
    }

    override fun onRefresh() {
        // The current sort is kept; with none set it falls back to defaultSort, FREE.
        pagination = Pagination(sort = pagination.sort ?: defaultSort)
        items.clear()
        loadFirstPage()
    }
}
