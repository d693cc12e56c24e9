/*
 * Backs the library list of free-episode series. Pages load through libraryUseCase. A series click
 * logs an analytics event and then posts an episode navigation request, and notification-button
 * clicks go to episodeUseCase. Loading is driven by sessionState, which calls loadData for every
 * session value and starts collecting as soon as the view model is built. onRefresh works on the
 * pagination and items held by the base list view model, resetting both before it reloads.
 */
package com.lantania.ui.library.freeepisode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsHelper

import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.ContentState
import com.lantania.util.Event

import dependency.AppDependencies

import freeepisode.EpisodeNavRequest

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import librarycore.LibraryListViewModel
import librarycore.LibraryViewStates
import librarycore.NotificationButtonListener

import listing.ListConfig

import seriesitem.SeriesItemListener

import tiara.ClickPurchaseInfo
import tiara.Item
import tiara.TiaraEvent

import usecase.LibrarySeriesUseCase

class LibraryFreeEpisodeViewModel(
    val libraryUseCase: LibrarySeriesUseCase,
    val episodeUseCase: LibrarySeriesUseCase,
    dependencies: AppDependencies,
    analyticsHelper: AnalyticsHelper
) : LibraryListViewModel(analyticsHelper, -102, ListConfig(2)),
    SeriesItemListener,
    NotificationButtonListener {

    /**
     * SharingStarted.Eagerly starts collection in viewModelScope at construction, so a load is
     * requested even when no UI is subscribed. Unauthorized is only the value held until the
     * upstream flow emits.
     */
    val sessionState: StateFlow<SessionState> = dependencies.sessionState
        .onEach { loadData() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    override val refreshingLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<Event<Any>>()
    override val listType: ContentState = LibraryViewStates.FREE_EPISODE

    override val sortOrder = Sort.UPDATED

    init {
        dependencies.signal.post(Unit)
    }

    override fun onSeriesClick(series: Series, position: Int) {
        // The logged row is one-based, so position 0 is reported as row 1. The event is logged
        // before the navigation request is posted.
        logEvent(
            TiaraEvent(
                trackingScreen.pageName(),
                trackingScreen.sectionName(),
                "content_click",
                item = Item(series.id.toString(), "series_id", pageName = series.title, logTypeOfItem = series.id.toString()),
                cpi = ClickPurchaseInfo(
                    "content_list",
                    row = position + 1
                ),
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
        navigateToDirection.value = Event(
            EpisodeNavRequest(
                series.id,
                eventPairsOf("entry_path" to Screen.LIBRARY_FREE_EP.screenName, "xref" to "BM_FE")
            )
        )
    }

    override fun loadData() {
        viewModelScope.launch {
            // The use case receives the current pagination, and any value it returns is discarded
            // here.
            libraryUseCase(pagination)
        }
    }

    override fun onNotificationBtnClick(series: Series) {
        viewModelScope.launch {
            episodeUseCase(series)
        }
    }

    override fun onRefresh() {
        if (contentState.value != ContentState.LOADING) {
            // Pagination is rebuilt with 0L and 1 as its first two values and hasNext set to true.
            // Items are cleared before loadData so the first page is not appended to the old rows.
            updatePagination(pagination.copy(0L, 1, hasNext = true))
            items.clear()
            loadData()
        } else {
            // A refresh is ignored while the list is loading
            refreshingLiveData.value = false
        }
    }
}
