/*
 * Backs the recently-read library screen: recentSeries holds the list loaded by repository(true),
 * and every reload goes through onRefresh. Each state arriving on loadPage.flow calls onRefresh,
 * and init emits once on loadPage.trigger. A row tap sends an analytics click event and then posts
 * navigation to that series on dialogEvent. Clearing one series or the whole list runs in
 * viewModelScope and reloads the list afterwards.
 */
package app.action

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.toCustomProps
import com.lantania.auth.SessionState
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.resources2.EmptyStates
import app.resources2.ListViewModel
import app.resources2.ScreenIndex
import app.params.PreferenceTask
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import app.coroutines.DispatchingUseCase
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesEpisodeParams
import app.events.ObservationUseCase
import com.lantania.data.repository.library.LibraryRecentRepository

class LibraryRecentViewModel(
    val repository: DispatchingUseCase,
    val seriesFetcher: SeriesActionUseCase,
    val userSession: PreferenceTask,
    loadPage: ObservationUseCase,
) :
    ListViewModel(ScreenIndex(13)),
    ActionEvent {

    /**
     * Eagerly starts collecting in viewModelScope at once, so onRefresh runs for each state even
     * when nothing observes pagingState. Unauthorized is the value until the first state arrives,
     * and the cast throws ClassCastException if the flow emits anything else.
     */
    val pagingState: StateFlow<SessionState> =
        loadPage.flow
            .map { state ->
                // reload the list whenever the session state changes
                onRefresh()
                state as SessionState
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SessionState.Unauthorized,
            )
    val recentSeries: MutableLiveData<Any> = MutableLiveData()
    val pagingAdapter: StatusInfo = EmptyStates.emptyRecent
    val refreshState = MutableLiveData(false)

    override fun getLifecycleOwner(): MutableLiveData<Any> = recentSeries

    override fun getErrorState(): StatusInfo = pagingAdapter

    /**
     * Property initializers run in declaration order, so pagingState's collection is already set
     * up when this emits.
     */
    init {
        loadPage.trigger.tryEmit(Unit)
    }

    override fun onSeriesSelected(series: Series, index: Int) {
        val meta = EventMeta(
            series.id.toString(),
            "series_id",
            series = series.title,
            seriesId = series.id.toString(),
        )
        // ordNum is one-based: the row at index 0 is sent as 1, and index 4 as 5.
        val click = TiaraClickData(
            layer1 = "content_list",
            ordNum = index + 1,
        )
        trackEvent(
            TiaraActionEvent(
                section = analyticsSource.label,
                page = analyticsSource.description,
                name = "content_click",
                eventMeta = meta,
                click = click,
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps(),
            ),
        )
        // These pairs travel inside the navigation action, so the series screen gets this list's
        // entry path and xref.
        val eventPairs = eventPairsOf(
            "entry_path" to "screen_library_recent",
            "xref" to "BM_REC",
        )
        dialogEvent.value = Event(ActionToSeries(series.id, eventPairs))
    }

    override fun loadFirstPage() {
        throw UnsupportedOperationException()
    }

    override fun onSeriesSelected(series: Series) {
        // Runs seriesFetcher for the series with a null second parameter and ignores its result.
        viewModelScope.launch { seriesFetcher(SeriesEpisodeParams(series.id, null)) }
    }

    /**
     * Hides one series from the recently-read list (a swiped row): on success the list reloads
     * without it, on failure onFailure puts the row back.
     */
    fun onRecentSeriesClear(seriesId: Long, onFailure: () -> Unit) {
        viewModelScope.launch {
            // Exactly one branch runs: onRefresh only after a successful call, onFailure only
            // after a failed one.
            seriesFetcher(SeriesEpisodeParams(seriesId, null))
                .onSuccess { onRefresh() }
                .onFailure { onFailure() }
        }
    }

    /**
     * Clears the whole recently-read list (the menu's clear entry), then reloads it.
     */
    fun onRecentlyReadClear() {
        viewModelScope.launch {
            // runCatching swallows any failure of deleteAll, including a ClassCastException if
            // third is not a LibraryRecentRepository, so the list reloads whether or not the
            // delete happened.
            runCatching { (repository.third as LibraryRecentRepository).deleteAll() }
            onRefresh()
        }
    }

    override fun onRefresh() {
        // getOrNull turns a failed load into null in recentSeries. The value is set inside
        // viewModelScope, whose dispatcher is the main thread.
        viewModelScope.launch { recentSeries.value = repository(true).getOrNull() }
    }
}
