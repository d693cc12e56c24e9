/*
 * Drives a user profile screen: profile stats arrive from a collected flow, series pages are
 * loaded on demand, and both feed combinedState. Clicking a series sends a Tiara click event and
 * then a navigation event to that series; the follow list opens only once stats are present. A
 * profile page view is tracked on a stats emission only while hasPendingRefresh is set.
 */
package com.lantania.ui.profile

import androidx.lifecycle.h0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.Pagination
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.model.user.UserWithSupportStats
import com.lantania.ui.widget.ListUiState
import com.lantania.util.Event
import kotlinx.coroutines.launch
import loadstate.InitialLoading
import loadstate.LoadState
import loadstate.Loaded
import loadstate.LoadingMore
import observers.FunctionObserver
import profilenav.CombinedStateUpdater
import profilenav.ToFollowListDirections
import profilenav.ToSeriesDirections
import profileui.ProfileSeriesListener
import screens.ScreenNameProvider
import tiara.ClickContent
import tiara.ClickEvent
import tiara.ClickSection
import tiara.ClickTarget
import tiara.PageViewEvent
import tracking.DefaultTiaraTracker
import usecase.AppDependencies
import usecase.GetSeriesPage
import usecase.GetUserProfile

class ProfileViewModel(
    val profileRepository: GetUserProfile,
    val followersSource: GetSeriesPage,
    val seriesSource: GetSeriesPage,
    val sessionState: AppDependencies
) : BaseViewModel(ScreenNameProvider(21)), ProfileSeriesListener {

    /**
     * Read on each stats emission; trackProfileView clears it, so one set flag yields one page
     * view.
     */
    var hasPendingRefresh = false
    var creatorInfo: ClickTarget? = null

    val statsState = i0_2<UserWithSupportStats>()
    override val combinedState = h0_2<Any>()
    val loadMoreState = i0_2<LoadState>()

    val seriesList = ArrayList<Any>()
    var pagination = Pagination()

    init {
        // statsState and loadMoreState are attached to combinedState through CombinedStateUpdater,
        // indexed 0 for stats and 1 for the series load state.
        combinedState.m(statsState, FunctionObserver(CombinedStateUpdater(combinedState, 0), 8))
        combinedState.m(loadMoreState, FunctionObserver(CombinedStateUpdater(combinedState, 1), 8))
        viewModelScope.launch {
            profileRepository.flow.collect { stats ->
                statsState.k(stats)
                if (hasPendingRefresh) trackProfileView()
            }
        }
    }

    private fun trackProfileView() {
        hasPendingRefresh = false
        val tracker = tiaraTracker()
        val screen = tiaraScreen
        // creatorInfo becomes the event target; while it is unset the page view is sent with a
        // null target.
        val event = PageViewEvent(screen.pageName(), screen.section(), screen.pageMeta(), target = creatorInfo)
        (tracker as DefaultTiaraTracker).track(event)
    }

    override fun onSeriesClick(series: Series, position: Int) {
        var siteArea = "series"
        // Anything but a confirmed creator, including stats that have not arrived yet (null),
        // reports the subscribed area.
        if (statsState.d()?.user?.creator != true) {
            siteArea = "subscribed"
        }
        val screen = tiaraScreen
        // The click is tracked before navigating; position is zero-based here and sent one-based,
        // so the first row (0) is reported as 1, and a missing display name becomes an empty
        // string.
        trackTiaraEvent(
            ClickEvent(
                screen.pageName(),
                screen.section(),
                "content_click",
                ClickTarget(statsState.d()?.user?.displayName ?: "", "creator_name"),
                ClickContent(
                    series.id.toString(),
                    "series_id",
                    title = series.title,
                    url = series.id.toString()
                ),
                ClickSection(siteArea, position = position + 1),
                mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
        // refId goes both into the directions and into the xref pair, with the profile screen name
        // as entry_path.
        navigateEvent.k(
            Event(
                ToSeriesDirections(
                    series.id,
                    series.refId,
                    eventPairsOf(
                        "entry_path" to Screen.PROFILE.screenName,
                        "xref" to series.refId
                    )
                )
            )
        )
    }

    fun loadMoreSeries() {
        // Skips when no further page exists or combinedState is already LOADING; hasNext is
        // cleared before launching so repeated calls while a page is in flight do nothing.
        if (pagination.hasNext && combinedState.d() != ListUiState.LOADING) {
            pagination.hasNext = false
            // Page 1 shows InitialLoading, later pages LoadingMore.
            if (pagination.page == 1) {
                loadMoreState.k(InitialLoading())
            } else {
                loadMoreState.k(LoadingMore())
            }
            viewModelScope.launch {
                seriesSource.load(pagination)
                    .onSuccess {
                        // The returned pagination replaces the local one and decides whether
                        // another page can be requested.
                        pagination = it.pagination
                        seriesList.addAll(it.data)
                        loadMoreState.k(Loaded(seriesList))
                    }
                    .onFailure {
                        // A failed page keeps the series loaded so far; hasNext stays false, so
                        // later loadMoreSeries calls do nothing.
                        loadMoreState.k(Loaded(seriesList))
                        toastEvent.k(BaseViewModel.toToastMessage(it))
                    }
            }
        }
    }

    fun openFollowList() {
        val stats = statsState.d()
        // Before the first stats emission this does nothing.
        if (stats != null) {
            navigateEvent.k(Event(ToFollowListDirections(stats.user.id)))
        }
    }
}
