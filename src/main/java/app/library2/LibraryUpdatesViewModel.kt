/*
 * Feeds the library's updated-series list. Pages come from dispatchingUseCase into the shared
 * items list and are published through filterInput, and pagination carries the position between
 * calls. A refresh, whether from the user or from each session emission, clears items and restarts
 * at page one. Taps log a content click and post a navigation event to the series. Marking a
 * series read calls repositoryUseCase, and selectSeries also drops the row locally.
 */
package app.library2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resources2.EmptyStates
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import app.genre.GenreFlowAction
import app.action.ActionToSeries
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import app.params2.SeriesPageParamsUnchecked
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import com.lantania.extensions.toCustomProps
import com.lantania.model.PagedData
import app.coroutines.DispatchingUseCase
import app.coroutines.RepositoryUseCase
import app.events.ObservationUseCase
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class LibraryUpdatesViewModel @Inject constructor(
    private val dispatchingUseCase: DispatchingUseCase,
    private val repositoryUseCase: RepositoryUseCase,
    observationUseCase: ObservationUseCase,
    genreFlowAction: GenreFlowAction
) : SeriesFilterViewModel(genreFlowAction, -107, ScreenIndex(15)), ItemSource {
    /**
     * Eager sharing starts collecting at construction with Unauthorized as the initial value.
     * Every session emission after that restarts the list through onRefresh.
     */
    private val sessionState = observationUseCase.flow
        .onEach { onRefresh() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SessionState.Unauthorized
        )

    val isRefreshing = MutableLiveData<Boolean>()
    /** The list's edit mode (the toolbar's edit/done actions), shared with its rows. */
    val listFilter = MutableLiveData(false)
    private val seriesItem = MutableLiveData<Series?>()
    val emptyMessageType: StatusInfo = EmptyStates.emptyUpdated
    val sort: Sort = Sort.UPDATED

    override val defaultSort: Sort?
        get() = sort

    override fun getErrorState(): StatusInfo = emptyMessageType

    override fun getLifecycleOwner(): MutableLiveData<Boolean> = isRefreshing

    init {
        // This runs after sessionState's initializer, because initializers and init blocks execute
        // in declaration order. The result of tryEmit is not checked.
        observationUseCase.trigger.tryEmit(Unit)
    }

    fun onSeriesClick(series: Series, position: Int) {
        val contentId = series.id.toString()
        val title = series.title
        val seriesId = series.id.toString()
        val content = EventMeta(id = contentId, type = "series_id", series = title, seriesId = seriesId)
        // Rows are reported one-based: position 0 becomes ordNum 1.
        val ordinal: Int? = position + 1
        val click = TiaraClickData(layer1 = "updated", ordNum = ordinal)
        val page = analyticsSource.description
        val section = analyticsSource.label
        val customProps = mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps()
        trackEvent(
            TiaraActionEvent(
                page = page,
                section = section,
                name = "content_click",
                eventMeta = content,
                click = click,
                customProps = customProps
            )
        )
        val id = series.id
        val pairs = eventPairsOf(
            "entry_path" to Screen.LIBRARY_UPDATED.screenName,
            "xref" to "BM_NE"
        )
        val directions = ActionToSeries(id, pairs)
        // Navigation is posted as a one-shot Event on dialogEvent rather than performed here.
        dialogEvent.value = Event(directions)
    }

    override fun loadFirstPage() {
        // hasNext is false while a request runs. After a failed load it stays false until
        // onRefresh sets it back to true.
        if (!pagination.hasNext) return
        // Cleared before the request so an overlapping call returns early.
        pagination.hasNext = false
        // Page 1 shows the full loading state. Later pages, for example page 3, show only the
        // inline indicator.
        filterInput.value = if (pagination.page == 1) UiLoading() else UiLoadingIndicator()
        viewModelScope.launch {
            val contentType = filterSelection.value?.contentType
            dispatchingUseCase(SeriesPageParamsUnchecked(contentType, pagination))
                .onSuccess { data ->
                    val page = data as PagedData<*>
                    // Results are appended to items, so the list grows across pages until
                    // onRefresh clears it. Null entries are dropped.
                    items.addAll(page.data.filterNotNull())
                    filterInput.value = UiSuccess(items)
                    // Taking the returned pagination restores hasNext, which lets the next call
                    // continue from where this page ended.
                    pagination = page.pagination
                }
                .onFailure { handleError(it) }
            // Cleared on both success and failure.
            isRefreshing.value = false
        }
    }

    /** A row's tap (ItemSource). */
    override fun onSeriesSelected(series: Series, position: Int) = onSeriesClick(series, position)

    /** A row's action (ItemSource): the series is marked read. */
    override fun onSeriesSelected(series: Series) = onSeriesAction(series)

    /** The loaded series with [id], if the list holds it (a swiped row's). */
    fun selectSeriesById(id: Long): Series? = items.firstOrNull { (it as? Series)?.id == id } as Series?

    /** Marks the series [id] read: it leaves the updated list. */
    fun selectSeries(id: Long) {
        items.removeAll { (it as? Series)?.id == id }
        filterInput.value = UiSuccess(items)
        // The server call's result is ignored, so the row stays removed even if the call fails.
        viewModelScope.launch { repositoryUseCase(id) }
    }

    fun onSeriesAction(series: Series) {
        val id = series.id
        viewModelScope.launch {
            // Unlike selectSeries, this leaves items and filterInput unchanged.
            repositoryUseCase(id)
        }
    }

    // Restarts paging from the first page unless a load is already running.
    override fun onRefresh() {
        // While a load is in progress, the refresh is dropped and only the refresh spinner is
        // cleared.
        if (filterState.value != StatusInfo.LOADING) {
            // Setting hasNext back to true is what lets loadFirstPage pass its guard after a
            // failed or finished load.
            pagination = pagination.copy(since = 0L, page = 1, hasNext = true)
            items.clear()
            loadFirstPage()
            return
        }
        isRefreshing.value = false
    }
}
