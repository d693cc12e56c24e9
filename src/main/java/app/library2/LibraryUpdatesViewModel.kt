package app.library2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resources2.EmptyStates
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import app.screen.ScreenDependencies
import app.coroutines.DispatchingUseCase
import app.coroutines.RepositoryUseCase
import app.events.ObservationUseCase
import app.tiara.event.TiaraClick
import app.tiara.event.TiaraContent
import app.tiara.event.TiaraEvent
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.EmptyMessageType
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
    dependencies: ScreenDependencies
) : SeriesFilterViewModel(dependencies, -107, ScreenIndex(15)), LibraryUpdatesListener {
    /**
     * Eagerly starts collecting at construction. Every session emission restarts paging through
     * onRefresh. The value stays Unauthorized until the first emission.
     */
    private val sessionState = observationUseCase.flow
        .onEach { onRefresh() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SessionState.Unauthorized
        )

    override val isRefreshing = MutableLiveData<Boolean>()
    private val seriesItem = MutableLiveData<Series?>()
    override val emptyMessageType: EmptyMessageType = EmptyStates.LIBRARY_UPDATED
    override val sort: Sort = Sort.UPDATED

    init {
        // Runs after sessionState is initialized because it is declared below it, so the first
        // emission is not missed.
        observationUseCase(Unit)
    }

    override fun onSeriesClick(series: Series, position: Int) {
        val contentId = series.id.toString()
        val title = series.title
        val seriesId = series.id.toString()
        val content = TiaraContent(id = contentId, type = "series_id", name = title, seriesId = seriesId)
        // Position is 0-based and ordinal is 1-based, so position 0 is sent as ordinal 1.
        val ordinal: Int? = position + 1
        val click = TiaraClick(layer = "updated", ordinal = ordinal)
        val analytics = screenAnalytics
        val page = analytics.pageName()
        val section = analytics.sectionName()
        val customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
        sendTiaraEvent(
            TiaraEvent(
                page = page,
                section = section,
                action = "content_click",
                content = content,
                click = click,
                customProps = customProps
            )
        )
        val id = series.id
        val pairs = eventPairsOf(
            "entry_path" to Screen.LIBRARY_UPDATED.screenName,
            "xref" to "BM_NE"
        )
        // Navigation goes through a LiveData Event carrying the library entry path and the "BM_NE"
        // xref.
        val directions = ActionToSeries(id, pairs)
        navigateToDirection.value = Event(directions)
    }

    override fun loadData() {
        viewModelScope.launch {
            dispatchingUseCase(pagination)
        }
    }

    override fun onSeriesAction(series: Series) {
        val id = series.id
        viewModelScope.launch {
            repositoryUseCase(id)
        }
    }

    // Restarts paging from the first page unless a load is already running.
    override fun onRefresh() {
        if (status.value != EmptyMessageType.LOADING) {
            // Resets to the first page: since 0, page 1, hasNext true. Items are cleared before
            // loading so the new first page does not append to stale rows.
            pagination = pagination.copy(since = 0L, page = 1, hasNext = true)
            items.clear()
            loadData()
            return
        }
        // A load is already running, so only the refresh indicator is cleared; that load
        // continues.
        isRefreshing.value = false
    }
}
