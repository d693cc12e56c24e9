/*
 * Drives a user profile screen. User stats and series paging each feed one combined content state,
 * and clicks become tracking events plus navigation events. User stats are set by loadUserStats
 * and kept current by a repository flow, while series pages are appended to one list as they load.
 * Loading a page requires user stats to be present.
 */
package app.resources16

import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.PageMeta
import analytics.Pageview
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.coroutines.DispatchingUseCase
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiState
import app.di.UiSuccess
import app.events.ObservationUseCase
import app.events.UserPageParams
import app.events.UserSeriesAction
import app.recommendation.GenreStateUpdater
import app.series.ActionDirections
import com.lantania.analytics.Screen
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Series
import com.lantania.model.user.User
import com.lantania.model.user.UserWithSupportStats
import com.lantania.ui.widget.StatusInfo as EmptyMessageType
import com.lantania.util.Event
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel
import app.resources16.ActionToSupportDirections as ActionToSupport

public class ProfileViewModel public constructor(
    public val userRepository: DispatchingUseCase,
    public val seriesRepository: UserSeriesAction,
    public val creatorSeriesRepository: UserSeriesAction,
    public val userStatsRepository: ObservationUseCase
) : TrackingViewModel(0), ActionDirections {

    public val userStats: MutableLiveData<UserWithSupportStats> = MutableLiveData()

    public val contentState: MediatorLiveData<Any?> = MediatorLiveData<Any?>()

    public val pagingState: MutableLiveData<UiState<List<Series>>> = MutableLiveData()

    public val navigationEvents: MutableLiveData<Event<NavDirections>> = MutableLiveData()

    /**
     * When true, the page view is held until user info is known. sendPendingTracking clears it.
     */
    public var isInfoPending: Boolean = false

    /**
     * Grows across pages and is what every UiSuccess reports.
     */
    public val items: ArrayList<Series> = ArrayList<Series>()

    public var pagination: Pagination = Pagination()

    public var pendingUserInfo: PageMeta? = null

    init {
        contentState.addSource(userStats) { GenreStateUpdater(contentState, 1)(it) }
        contentState.addSource(pagingState) { GenreStateUpdater(contentState, 2)(it) }
        // Keeps the user of userStats updated from the repository flow for the whole view-model
        // lifetime.
        viewModelScope.launch {
            // Only User emissions count, and only once stats exist; before that they are dropped.
            userStatsRepository.flow.collect { user ->
                if (user is User) userStats.value?.let { userStats.value = it.copy(user = user) }
            }
        }
    }

    public override fun onSeriesSelected(series: Series, position: Int) {
        var label: String = "series"
        // The label is series only when the user is known to be a creator; null or false gives
        // subscribed.
        if (userStats.value?.user?.creator != true) {
            label = "subscribed"
        }
        // Click position is reported 1-based: position 0 is sent as 1.
        trackEvent(TiaraActionEvent(section, page, "content_click", PageMeta((userStats.value?.user?.displayName ?: ""), "creator_name"), EventMeta(series.id.toString(), "series_id", null, series.title, series.id.toString()), TiaraClickData(label, null, (position + 1)), mapOf("user_action" to "click")))
        navigationEvents.value = Event(ActionToSeries(id = series.id, xref = series.refId, eventPairs = eventPairsOf(Pair("entry_path", Screen.PROFILE.screenName), Pair("xref", series.refId))))
    }

    public fun loadNextPage() {
        if (pagination.hasNext && contentState.value != EmptyMessageType.PRIVATE_BOOKMARK) {
            // Cleared before the request, so repeated calls are ignored until the result's
            // pagination replaces it. On failure it stays false and paging stops.
            pagination.hasNext = false
            // The first page shows a full loading state, later pages only an indicator.
            if (pagination.page == 1) {
                pagingState.value = UiLoading()
            } else {
                pagingState.value = UiLoadingIndicator()
            }
            viewModelScope.launch {
                // Throws if user stats haven't been loaded yet.
                val query = UserPageParams(userStats.value!!.user.id, pagination.page)
                val result = creatorSeriesRepository.execute(query)
                result.onSuccess { page ->
                    val series = page as PagedData<Series>
                    items.addAll(series.data)
                    pagingState.value = UiSuccess(items)
                    // The returned pagination decides the next page and whether more exist.
                    pagination = series.pagination
                }
                result.exceptionOrNull()?.let { error ->
                    pagingState.value = UiError(error)
                    errorEvent.value = toErrorEvent(error)
                }
            }
        }
    }

    public fun openUserProfile() {
        // Does nothing until user stats are loaded.
        val stats = userStats.value ?: return
        navigationEvents.value = Event(ActionToSupport(stats.user.id))
    }

    companion object {
        public fun sendPendingTracking(viewModel: ProfileViewModel) {
            viewModel.isInfoPending = false
            // pendingUserInfo may still be null, in which case the page view goes out without user
            // info.
            viewModel.trackEvent(Pageview(viewModel.section, viewModel.page, viewModel.tag2, null, viewModel.pendingUserInfo))
        }
    }
}
