package library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.q_2
import collection.CollectionViewModelContract
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import app.genre.GenreFlowAction
import coroutines.h0_2
import app.coroutines2.o1_2
import app.coroutines2.r1_2
import librarycommon.BaseViewModel
import librarycommon.ClockEventActions
import app.resources2.EmptyStates
import pagingtask.LoadFirstPageAction
import seriestask.SeriesSelectAction
import sessiontask.SessionStateMapper
import analytics.Click2
import analytics.Event2
import analytics.EventMeta
import app.events.ObservationUseCase

class LibraryViewModel(
    val pageContract: CollectionViewModelContract,
    val seriesContract: CollectionViewModelContract,
    observationUseCase: ObservationUseCase,
    genreFlowAction: GenreFlowAction
) : BaseViewModel(genreFlowAction, -102, ClockEventActions(7)), SeriesSelectListener {
    /**
     * Reads as Unauthorized until the mapped observation flow emits.
     */
    val sessionState = o1_2.w(
        q_2(
            observationUseCase.flow,
            SessionStateMapper(this, null, 3),
            6
        ), viewModelScope, r1_2.a, SessionState.Unauthorized
    )
    val refreshing = MutableLiveData<Boolean>()
    val actionEvent = MutableLiveData<Any>()
    val statusInfo: StatusInfo = EmptyStates.FREE_EPISODES
    val sortOrder: Sort = Sort.UPDATED

    init {
        // Fires the observation trigger once, when the view model is created.
        observationUseCase.trigger.submit(Unit)
    }

    /**
     * This overload logs a content_click before navigating. The overload without an index hands
     * off to SeriesSelectAction instead.
     */
    override fun onSeriesSelected(series: Series, index: Int) {
        val itemIdentifier = series.id.toString()
        val contentLabel = series.title
        val meta = EventMeta(
            itemIdentifier, "series_id", null, contentLabel, series.id.toString(), 4
        )
        // The click position is reported 1-based: index 0 is sent as 1.
        val click = Click2("content_list", null, index + 1, null, null, 58)
        val eventTracker = analyticsTracker
        sendEvent(
            Event2(
                eventTracker.pageName(),
                eventTracker.sectionName(),
                "content_click",
                null,
                meta,
                click,
                mapOf(CustomPropsKey.USER_ACTION to "click"), 8
            )
        )
        // entry_path and xref tag the navigation as coming from the free-episode library list.
        val action = ActionToSeriesDirections(
            series.id, eventPairsOf(
                "entry_path" to Screen.LIBRARY_FREE_EP.screenName,
                "xref" to "BM_FE"
            )
        )
        navigationEvent.k(Event(action))
    }

    override fun refreshState(): LiveData<Boolean> = refreshing

    override fun loadNextPage() {
        h0_2.B(viewModelScope, null, null, LoadFirstPageAction(this, null, 18), 3)
    }

    override fun onSeriesSelected(series: Series) {
        h0_2.B(viewModelScope, null, null, SeriesSelectAction(this, series, null, 23), 3)
    }

    /**
     * While a load is running, refresh does not start another one and only stops the indicator.
     * Otherwise pagination is reset to page 1 with since 0 before items are cleared, so the next
     * load starts from the top.
     */
    override fun onRefresh() {
        if (status.d() != StatusInfo.LOADING) {
            updatePagination(pagination.copy(since = 0L, page = 1, hasNext = true))
            items.clear()
            loadNextPage()
            return
        }
        refreshing.k(false)
    }

    override fun currentSort(): Sort = sortOrder
    override fun emptyStatusInfo(): StatusInfo = statusInfo
}
