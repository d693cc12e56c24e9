/*
 * Backs the wait-for-free library tab with a paged list. loadData fetches pages through
 * repository.getWaitForFreeSeries and passes each one to the inherited onPageLoaded. Each session
 * value from the observed flow triggers onRefresh, which rebuilds pagination and reloads. Item
 * clicks send a content_click analytics event and post an OpenSeries navigation event.
 * onSeriesClick marks the series read through userRepository. Both dependencies are typed
 * LibraryInteractor.
 */
package com.lantania.ui.library.waitforfree

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.Pagination
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.ViewStatus
import com.lantania.util.Event

import interactor.LibraryInteractor

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import library.LibraryItemListener
import library.LibraryListViewModel
import library.LibraryStatuses

import librarywaitforfree.OpenSeries

import listener.SeriesItemListener

import tiara.ContentListProperty
import tiara.ContentProperty
import tiara.TiaraEvent

import tracker.EventTracker

import usecase.ObserveFlowUseCase

class LibraryWaitForFreeViewModel(
    val repository: LibraryInteractor,
    val userRepository: LibraryInteractor,
    appDependencies: ObserveFlowUseCase,
    eventTracker: EventTracker
) : LibraryListViewModel(eventTracker, -103, { series: Series -> series.id }), SeriesItemListener, LibraryItemListener {

    // Collection starts eagerly before init invokes the use case, and every emitted session state,
    // the first included, calls onRefresh. The state reads Unauthorized until the flow emits.
    val sessionState: StateFlow<SessionState> = appDependencies.flow
        .onEach { onRefresh() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    override val refreshEvent = MutableLiveData<Boolean>()
    val seriesClickEvent = MutableLiveData<Event<*>>()
    override val tab: ViewStatus = LibraryStatuses.WAIT_FOR_FREE
    override val sort = Sort.FREE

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
        // The list type here is "content_list", and the position is 1-based: index 4 is sent as 5.
        val contentListStatClickProps = ContentListProperty(
            contentSetType = "content_list",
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
        // The entry path and xref mark this tab as the source when the series screen opens.
        val eventPairs = eventPairsOf(
            "entry_path" to Screen.LIBRARY_WOP.screenName,
            "xref" to "BM_WF"
        )
        navigationEvent.value = Event(OpenSeries(series.id, eventPairs))
    }

    override fun loadData() {
        viewModelScope.launch {
            // pagination is read when the coroutine starts, so a reset made by onRefresh just
            // before is the one used.
            onPageLoaded(repository.getWaitForFreeSeries(pagination))
        }
    }

    override fun onSeriesClick(series: Series) {
        val seriesId = series.id
        viewModelScope.launch {
            // The read call is launched and its result ignored; nothing on this screen reacts to
            // it.
            userRepository.readSeries(seriesId)
        }
    }

    // This resets and reloads without checking status, so it also runs while a page is loading.
    override fun onRefresh() {
        // A fresh Pagination leaves every other field at its default. The sort falls back to this
        // tab's Sort.FREE when the current pagination has none.
        pagination = Pagination(sort = pagination.sort ?: sort)
        paginationMap.clear()
        loadData()
    }

}
