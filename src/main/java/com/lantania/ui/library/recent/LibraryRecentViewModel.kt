/*
 * Backs the library's list of recently viewed series. It never loads through loadData: every
 * session value calls onRefresh, which asks recentUseCase for the list, and collection starts
 * eagerly in viewModelScope. A series click logs an analytics event and posts a series navigation
 * request. Notification-button clicks go to bookmarkUseCase.
 */
package com.lantania.ui.library.recent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.ui.widget.ContentState
import com.lantania.util.Event

import common.ViewModelConfig

import dependency.AppDependencies

import domain.BookmarkSeriesUseCase
import domain.RecentSeriesUseCase

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import librarycore.LibraryViewModel
import librarycore.LibraryViewStates

import recent.RecentItemListener
import recent.SeriesNavRequest

import settings.SettingsRepository

import tiara.ClickPurchaseInfo
import tiara.Item
import tiara.TiaraEvent

class LibraryRecentViewModel(
    val recentUseCase: RecentSeriesUseCase,
    val bookmarkUseCase: BookmarkSeriesUseCase,
    val seriesUseCase: SettingsRepository,
    dependencies: AppDependencies,
) : LibraryViewModel(ViewModelConfig(4)),
    RecentItemListener {

    /**
     * onRefresh is used here instead of loadData because loadData throws for this view model.
     */
    val sessionState: StateFlow<SessionState> = dependencies.sessionState
        .onEach { onRefresh() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    override val refreshingLiveData = MutableLiveData<Boolean>()
    override val emptyContentState: ContentState = LibraryViewStates.RECENT
    val isLoading = MutableLiveData(false)

    init {
        dependencies.signal.post(Unit)
    }

    override fun onSeriesClick(series: Series, position: Int) {
        // The logged row is one-based, so position 3 is reported as row 4.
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
        // The entry path here is a literal string, while the other library lists take it from a
        // Screen constant.
        navigateToDirection.value =
            Event(
                SeriesNavRequest(
                    series.id,
                    eventPairsOf(
                        "entry_path" to "screen_library_recent",
                        "xref" to "BM_REC"
                    )
                )
            )
    }

    override fun loadData() {
        // Every call throws, so code that reaches loadData for this view model fails. This screen
        // loads only through onRefresh.
        throw UnsupportedOperationException()
    }

    override fun onNotificationBtnClick(series: Series) {
        viewModelScope.launch {
            bookmarkUseCase(series)
        }
    }

    override fun onRefresh() {
        viewModelScope.launch {
            // Every refresh passes true. There is no pagination or loading-state check, so each
            // session value or refresh launches its own request, even while an earlier one is
            // running.
            recentUseCase(true)
        }
    }
}
