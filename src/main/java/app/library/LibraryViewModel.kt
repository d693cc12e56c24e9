package app.library

import androidx.lifecycle.h0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.viewModelScope
import androidx.room.q_2
import analytics.Click2
import analytics.Event2
import analytics.EventMeta
import app.auth.ResumableTask
import app.comments.ViewModelContinuation
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesMuteUpdater
import app.coroutines.SeriesToggleUseCase
import events.ObservationTask
import app.events.ObservationUseCase
import app.genre.GenreFlowAction
import app.resources2.EmptyStates
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import app.resources2.StringIds
import app.suspend.SuspendTask
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import listeners.ToastMessage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * View model for the library screen. Members used here but not declared here, such as seriesList,
 * pagination and eventQueue, are inherited.
 */
class LibraryViewModel(
    val seriesRepository: SeriesActionUseCase,
    val fetchSeriesUseCase: SeriesToggleUseCase,
    val changeSeriesNotificationStatus: SeriesMuteUpdater,
    loadPageUseCase: ObservationUseCase,
    observationUseCase: ObservationUseCase,
    genreFlowAction: GenreFlowAction,
) : SeriesFilterViewModel(
    genreFlowAction,
    genreOrdinal = -101,
    screenIndex = ScreenIndex(14),
), LifecycleState {

    /**
     * Eagerly starts collecting in viewModelScope during construction, so the value is live before
     * any UI subscribes. It reads Unauthorized until the first emission.
     */
    val seriesState: StateFlow<SessionState> =
        q_2(loadPageUseCase.flow, ViewModelContinuation(this, null, 11), 6)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SessionState.Unauthorized
            )

    override fun getLifecycleOwner(): h0_2<Boolean> {
        return toastEvents
    }

    override fun onSeriesAction(series: Series) {
      this.viewModelScope.launch(block = SuspendTask(this@LibraryViewModel, series, null, null, 10))
    }

    override fun loadFirstPage() {
        this.viewModelScope.launch(block = ResumableTask(this@LibraryViewModel, null, 8))
    }

    override fun onRefresh() {
        // With NO_RESULTS there is nothing to reload, so toastEvents receives false instead of a
        // reload.
        if (emptyState.d() != StatusInfo.NO_RESULTS) {
            // Resets to page 1 with since 0 and loading re-enabled. The list is cleared before
            // reloading so the first page is not appended to stale entries.
            pagination = pagination.copy(since = 0L, page = 1, loadMoreEnabled = true)
            seriesList.clear()
            loadFirstPage()
        } else {
            toastEvents.k(false)
        }
    }

    /**
     * Property initializers and the init block run in textual order, so these properties exist
     * before init emits the triggers and launches its task.
     */
    val toastEvents = k0_2<Boolean>()
    val loadingState2 = k0_2<Boolean>()
    override val defaultSort = Sort.CREATED
    private val filter = EmptyStates.emptySubscribed
    var loadedSeries = ArrayList<Series>()

    init {
        // tryEmit never suspends and its result is not checked here. seriesState is already
        // collecting loadPageUseCase.flow at this point.
        loadPageUseCase.trigger.tryEmit(Unit)
        observationUseCase.trigger.tryEmit(Unit)

        viewModelScope.launch(block = ObservationTask(observationUseCase, this@LibraryViewModel, null, 23))
    }

    /**
     * Always returns the fixed emptySubscribed status, whatever failed.
     */
    override fun getErrorState(): StatusInfo {
        return filter
    }

    override fun onSeriesSelected(series: Series, index: Int) {
        // An inactive series only gets a coming-soon toast: no tracking event and no navigation.
        if (!series.activated) {
            eventQueue.k(Event(ToastMessage(msgResId = StringIds.toast_coming_soon)))
            return
        }

        // Position is reported 1-based, so list index 0 is sent as ordNum 1. Series ids are sent
        // as strings.
        trackEvent(
            event = Event2(
                section = analyticsSource.getLabel(),
                page = analyticsSource.getDescription(),
                name = "content_click",
                eventMeta = EventMeta(
                    id = "${series.id}",
                    type = "series_id",
                    title = series.title,
                    seriesId = "${series.id}"
                ),
                click = Click2(
                    layer1 = "content_list",
                    ordNum = index + 1,
                ),
                customProps = mapOf(
                    CustomPropsKey.USER_ACTION to "click"
                )
            )
        )

        // Navigation is queued after tracking. entry_path and xref tag the open as coming from the
        // library bookmark screen.
        actionQueue.k(
            Event(
                ActionToSeries(
                    seriesId = series.id,
                    eventPairs = eventPairsOf(
                        "entry_path" to Screen.LIBRARY_BOOKMARK.screenName,
                        "xref" to "BM_BM"
                    )
                )
            )
        )
    }
}
