package app.action2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.Click2
import analytics.Event2
import analytics.EventMeta
import app.data.library.LibraryRepository
import app.genre.GenreFlowAction
import app.resources2.EmptyStates
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import app.tiara.customPropsOf
import app.events.ObservationUseCase
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.Pagination
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.EmptyMessageType
import com.lantania.util.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SeriesViewModel @Inject constructor(
    private val seriesRepository: LibraryRepository,
    private val libraryRepository: LibraryRepository,
    state: ObservationUseCase,
    actions: GenreFlowAction
) : SeriesFilterViewModel(actions, -103, ScreenIndex.LIBRARY_FREE), SeriesSelectListener {

    /**
     * onEach sits upstream of stateIn, so every session emission triggers a refresh. Eagerly
     * starts collecting at once, with Unauthorized until a real state arrives.
     */
    private val _state = state.state
        .onEach { onRefresh() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    override val pagingEvents = MutableLiveData<Event<*>>()
    val actionEvents = MutableLiveData<Event<*>>()

    override val errorState: EmptyMessageType = EmptyStates.FREE
    override val defaultSort: Sort = Sort.FREE

    init {
        // Emits once at construction; tryEmit does not suspend and reports failure instead of
        // waiting.
        state.params.tryEmit(Unit)
    }

    override fun onSeriesSelected(series: Series, position: Int) {
        val content = EventMeta(
            series.id.toString(),
            "series_id",
            name = series.title,
            seriesId = series.id.toString()
        )
        // Adapter positions start at 0 and the analytics click is 1-based, so the first row is
        // sent as 1.
        val click = Click2("content_list", position = position + 1)
        trackEvent(
            Event2(
                tiaraScreen.page,
                tiaraScreen.section,
                "content_click",
                content = content,
                click = click,
                customProps = customPropsOf(CustomPropsKey.USER_ACTION, "click")
            )
        )
        dialogEvent.value = Event(
            ActionToSeries(
                series.id,
                eventPairsOf("entry_path" to Screen.LIBRARY_WOP.screenName, "xref" to "BM_WF")
            )
        )
    }

    override fun onSeriesSelected(series: Series) {
        val id = series.id
        viewModelScope.launch { seriesRepository.addToLibrary(id) }
    }

    override fun loadFirstPage() {
        viewModelScope.launch {
            // Suspends until a session is Authorized, so nothing is loaded while signed out.
            _state.filterIsInstance<SessionState.Authorized>().first()
            val result = libraryRepository.getContinueWaiting()
            // A null result leaves the list empty, because onRefresh has already cleared it.
            if (result != null) {
                onResult(result.value)
            }
        }
    }

    override fun onRefresh() {
        // Resets paging but keeps the chosen sort, falling back to defaultSort. The list is
        // cleared before reloading so old and new rows never mix.
        pagination = Pagination(sort = pagination.sort ?: defaultSort)
        adapter.clear()
        loadFirstPage()
    }
}
