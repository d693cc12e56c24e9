/*
 * Backs a paged list of updated series for the library: loadData asks
 * userRepository.getUpdatedSeries for the current pagination and hands the page to the inherited
 * onPageLoaded. Every value from the observed session flow triggers onRefresh. That resets
 * pagination, clears paginationMap and reloads, unless a page is already loading. An item click
 * sends a content_click analytics event, then posts an OpenSeries navigation event. onSeriesClick
 * only asks the repository to mark the series as read.
 */
package com.lantania.ui.library.updated

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.ViewStatus
import com.lantania.util.Event

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import library.LibraryListViewModel
import library.LibraryStatuses

import libraryupdated.OpenSeries
import libraryupdated.UpdatedItemListener

import repository.LibraryRepository
import repository.UserRepository

import tiara.ContentListProperty
import tiara.ContentProperty
import tiara.TiaraEvent

import tracker.EventTracker

import usecase.ObserveFlowUseCase

class LibraryUpdatedViewModel(
    val repository: UserRepository,
    val userRepository: LibraryRepository,
    appDependencies: ObserveFlowUseCase,
    eventTracker: EventTracker
) : LibraryListViewModel(eventTracker, -107, { series: Series -> series.id }), UpdatedItemListener {

    // Eagerly starts collecting in viewModelScope while the object is built, before init invokes
    // the use case. Every session value, the first included, runs onRefresh as a side effect.
    // Unauthorized is the value until the flow emits.
    val sessionState: StateFlow<SessionState> = appDependencies.flow
        .onEach { onRefresh() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    override val refreshEvent = MutableLiveData<Boolean>()
    val seriesClickEvent = MutableLiveData<Event<*>>()
    override val tab: ViewStatus = LibraryStatuses.UPDATED
    override val sort = Sort.UPDATED

    init {
        appDependencies(Unit)
    }

    override fun onItemClick(series: Series, index: Int) {
        val contentDetailStatClickProps = ContentProperty(
            series.id.toString(),
            "series_id",
            contentName = series.title,
            displayId = series.id.toString()
        )
        // Positions are reported 1-based, so the item at index 0 is sent as position 1.
        val contentListStatClickProps = ContentListProperty(
            contentSetType = "updated",
            position = index + 1
        )
        sendTiaraEvent(
            TiaraEvent(
                screenTracker.pageName(),
                screenTracker.sectionName(),
                "content_click",
                contentProperty = contentDetailStatClickProps,
                contentListProperty = contentListStatClickProps,
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )

        // These pairs travel with OpenSeries and tag the updated tab as the entry point of the
        // series screen.
        val eventPairs = eventPairsOf(
            "entry_path" to Screen.LIBRARY_UPDATED.screenName,
            "xref" to "BM_NE"
        )
        navigationEvent.value = Event(OpenSeries(series.id, eventPairs))
    }

    override fun loadData() {
        viewModelScope.launch {
            // pagination is read when the coroutine runs, so it picks up any reset onRefresh made
            // just before calling this.
            onPageLoaded(userRepository.getUpdatedSeries(pagination))
        }
    }

    override fun onSeriesClick(series: Series) {
        val seriesId = series.id
        // Fire-and-forget: the result of readSeries is not used and no UI state changes here.
        viewModelScope.launch {
            userRepository.readSeries(seriesId)
        }
    }

    override fun onRefresh() {
        // A reload is only started when no page is currently loading.
        if (status.value != ViewStatus.LOADING) {
            // The copy keeps the current sort and sets the other three fields to fixed values.
            // paginationMap is then cleared so that nothing from earlier loads remains when
            // loadData fetches again.
            updatePagination(pagination.copy(0L, 1, pagination.sort, true))
            paginationMap.clear()
            loadData()
        } else {
            // A refresh that arrives during a load is dropped. Setting refreshEvent to false tells
            // its observer that no reload started.
            refreshEvent.value = false
        }
    }

}
