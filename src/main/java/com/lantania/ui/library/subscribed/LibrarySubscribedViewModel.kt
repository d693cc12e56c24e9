/*
 * Backs the library list of subscribed series. Pages load through subscribedUseCase, and each
 * result is passed to the base class's onPageLoaded. Two session flows drive loading: sessionState
 * on the first dependencies, and a collector launched in init on the second. Each value from
 * either flow calls loadData. Inactive series only show a coming-soon toast, and
 * notification-button clicks run changeSeriesNotificationStatus while the series sits in
 * pendingSeries.
 */
package com.lantania.ui.library.subscribed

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

import common.ToastRequest
import common.ViewModelConfig

import dependency.AppDependencies

import domain.BookmarkSeriesUseCase
import domain.ChangeSeriesNotificationStatus
import domain.SubscriptionUseCase

import java.util.ArrayList

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import librarycore.LibraryListViewModel
import librarycore.LibraryViewStates
import librarycore.NotificationButtonListener
import librarycore.R

import seriesitem.SeriesItemListener

import subscribed.SeriesNavRequest

import tiara.ClickPurchaseInfo
import tiara.Item
import tiara.TiaraEvent

class LibrarySubscribedViewModel(
    val subscribedUseCase: BookmarkSeriesUseCase,
    val subscriptionUseCase: SubscriptionUseCase,
    val changeSeriesNotificationStatus: ChangeSeriesNotificationStatus,
    dependencies: AppDependencies,
    dependencies2: AppDependencies,
    analyticsHelper: AnalyticsHelper
) : LibraryListViewModel(
    analyticsHelper,
    -101,
    ViewModelConfig(5)
),
    SeriesItemListener,
    NotificationButtonListener {

    /**
     * This property is initialized before the init block runs, so eager collection may already
     * have requested a load before the second collector starts.
     */
    val sessionState: StateFlow<SessionState> = dependencies.sessionState
        .onEach { loadData() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    override val refreshingLiveData = MutableLiveData<Boolean>()
    val statusLiveData = MutableLiveData<Event<Any>>()
    override val listType: ContentState = LibraryViewStates.SUBSCRIBED
    override val sortOrder = Sort.CREATED

    /**
     * Holds the series whose notification change is still running. A series clicked twice appears
     * twice, and each finished call removes one copy.
     */
    var pendingSeries: ArrayList<Series> = ArrayList()

    init {
        dependencies.signal.post(Unit)
        dependencies2.signal.post(Unit)
        viewModelScope.launch {
            // This collector runs until its flow completes or viewModelScope is cancelled. One
            // session change seen by both flows therefore starts two loads.
            dependencies2.sessionState.collect { loadData() }
        }
    }

    override fun onRefresh() {
        if (contentState.value != ContentState.LOADING) {
            updatePagination(pagination.copy(0L, 1, hasNext = true))
            items.clear()
            loadData()
        } else {
            // A refresh is ignored while the list is loading
            refreshingLiveData.value = false
        }
    }

    override fun onSeriesClick(series: Series, position: Int) {
        // An inactive series stops here, so it is neither logged nor opened.
        if (!series.activated) {
            toastMessage.value =
                Event(ToastRequest(R.string.toast_coming_soon))
            return
        }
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
        navigateToDirection.value =
            Event(
                SeriesNavRequest(
                    series.id,
                    eventPairsOf(
                        "entry_path" to Screen.LIBRARY_BOOKMARK.screenName,
                        "xref" to "BM_BM"
                    )
                )
            )
    }

    override fun loadData() {
        viewModelScope.launch {
            // The page returned for the current pagination is handed to onPageLoaded once the
            // suspend call returns.
            onPageLoaded(subscribedUseCase(pagination))
        }
    }

    override fun onNotificationBtnClick(series: Series) {
        viewModelScope.launch {
            pendingSeries.add(series)
            // If this call throws, the remove below is skipped and the series stays in
            // pendingSeries.
            changeSeriesNotificationStatus(series)
            pendingSeries.remove(series)
        }
    }
}
