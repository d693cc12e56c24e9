/*
 * Drives the home screen by loading layout sections page by page from LayoutRepository, merging
 * them into one list sorted by each item's order and publishing that list through layoutState.
 * Clicks on those sections arrive through the LayoutItemEventActions callbacks and become one-shot
 * Event values on events, mostly navigation targets. Swipe-to-refresh resets paging, empties the
 * list and reloads. Two flow collectors keep the current user and the visible mission status up to
 * date, and click handlers read the user to choose between a destination and the auth screen.
 */
package com.lantania.ui.home

import analytics.AnalyticsEvent
import analytics.EventItem
import androidx.activity.p_2
import androidx.databinding.a_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.data.Failure
import com.lantania.data.Success
import com.lantania.model.EventPair
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.eventParamsOf
import com.lantania.model.layout.BookCoverType
import com.lantania.model.layout.EventBanner
import com.lantania.model.layout.FeaturedBanner
import com.lantania.model.layout.LayoutItem
import com.lantania.model.layout.VueType
import com.lantania.model.layout.filterEmptyItem
import com.lantania.model.marketing.MissionStatus
import com.lantania.model.marketing.WebViewEvent
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesType
import com.lantania.model.user.User
import com.lantania.ui.base.toErrorState
import com.lantania.ui.widget.LayoutItemEventActions
import com.lantania.util.Event
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mission.MissionStatusSource
import navigation.R
import navigation.ShowTooltip
import navigation.ToEventDetail
import option.ScreenOption
import provider.AnalyticsProvider
import session.UserFlowSource
import state.FirstPageState
import state.ListState
import state.NextPageState
import state.RefreshingState
import time.DayOfWeek
import tracking.Tracker
import ui.DaySelected
import ui.LoadingState
import ui.SeriesTypeEvent
import ui.ShowEventPairs
import usecase.AppScope
import usecase.LayoutRepository
import usecase.UserRepository
import viewmodel.BaseViewModel
import wrapper.AnalyticsWrapper

/**
 * Implements OnRefreshListener itself, so a SwipeRefreshLayout bound to this model calls onRefresh
 * here directly.
 */
class TapasHomeViewModel(
    private val layoutRepository: LayoutRepository,
    userRepository: UserRepository,
    private val tracker: Tracker,
    analyticsWrapper: AnalyticsWrapper,
    appScope: AppScope,
    userFlow: UserFlowSource,
    missionStatusSource: MissionStatusSource
) : BaseViewModel(
    Screen.HOME_TAPAS,
    analyticsWrapper,
    appScope,
    ScreenOption(2)
),
    LayoutItemEventActions,
    SwipeRefreshLayout.OnRefreshListener {

    val loadingState = MutableLiveData(LoadingState(0))
    val missionStatus = MutableLiveData<MissionStatus>()
    /**
     * Written only by UserCollector and null until the user flow emits, so click handlers must
     * treat null as a possible value.
     */
    var user: User? = null
    override val pagingEnabled = true

    /**
     * Both collectors are launched before their sources are invoked with Unit, then the first page
     * is requested without clearing the list.
     */
    init {
        viewModelScope.launch {
            userFlow.flow.collect(UserCollector(this@TapasHomeViewModel))
        }
        userFlow(Unit)
        viewModelScope.launch {
            missionStatusSource.flow.collect(MissionStatusCollector(this@TapasHomeViewModel))
        }
        missionStatusSource(Unit)
        loadNextPage(false)
    }

    override fun onSevenDaysClicked() {
        track(
            AnalyticsEvent.EventTrack(
                screenName,
                sessionId,
                "7days_click",
                eventPair = EventItem("7days"),
                custom = mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
        // A null user makes user?.id null, which is not -1, so this branch shows the event pairs
        // rather than sending a missing user to auth; only an id of exactly -1 routes to auth.
        events.value = Event(
            if (user?.id != -1L) {
                ShowEventPairs(eventPairsOf("entry_path" to Screen.HOME_TAPAS.screenName))
            } else {
                ActionOnlyNavDirections(R.id.action_to_auth)
            }
        )
    }

    override fun onAllLayoutClicked() {
        events.value = Event(ActionOnlyNavDirections(R.id.action_to_personalized_collection))
    }

    override fun onTooltipClicked(layoutItemTitle: String, title: String, description: String) {
        // Runs in GlobalScope, so the send is not cancelled when viewModelScope is, and the
        // tooltip below is shown without waiting for it.
        GlobalScope.launch {
            tracker.sendEvent(
                Tracker.TrackEvent(
                    "Main",
                    eventParamsOf(
                        "action" to "help_note",
                        "label" to layoutItemTitle
                    ),
                    listOf(AnalyticsProvider.GA)
                )
            )
        }
        events.value = Event(ShowTooltip(title, description))
    }

    override fun onDeleteNewUserLayout() {
        // Removes only the first LB_NEW_USER item and does nothing when there is none; the
        // republished list is filtered but not re-sorted, unlike the list built in loadNextPage.
        layoutItems.firstOrNull { it.vueType == VueType.LB_NEW_USER }?.let { item ->
            layoutItems.remove(item)
            layoutState.value = ListState(layoutItems.filterEmptyItem())
        }
    }

    override fun onEventBannerTapped(banner: EventBanner?) {
        throw UnsupportedOperationException()
    }

    override fun onSeriesClicked(
        referStart: Long,
        seriesId: Long,
        tier: String?,
        vararg eventPairs: EventPair
    ) {
        events.value = Event(a_2.t(eventPairs, referStart, seriesId, tier, 70))
    }

    override fun onSeriesLongClicked(referStart: Long, tier: String?, vararg eventPairs: EventPair) {
        events.value = Event(a_2.t(eventPairs, 0L, referStart, tier, 78))
    }

    override fun onBookCoverClicked(
        referIndex: Int,
        referStart: Long,
        referTitle: String?,
        isEpisodePurchasable: Boolean,
        isEpisodeUnlockPremium: Boolean,
        isContinueReading: Boolean,
        bookCoverType: BookCoverType,
        vararg eventPairs: EventPair
    ) {
        events.value = Event(
            a_2.q(
                eventPairs,
                referIndex,
                referStart,
                referTitle,
                isEpisodePurchasable,
                isEpisodeUnlockPremium,
                isContinueReading,
                bookCoverType,
                640
            )
        )
    }

    override fun onBannerClicked(banner: FeaturedBanner) {
        throw UnsupportedOperationException()
    }

    override fun onEventListClicked() {
        events.value = Event(ActionOnlyNavDirections(R.id.action_to_event_list))
    }

    override fun onEventClicked(referStart: Int, vararg eventPairs: EventPair) {
        events.value = Event(ToEventDetail(referStart, eventPairs))
    }

    override fun onEventBannerClicked(seriesId: Long) {
        events.value = Event(
            a_2.x(seriesId)
        )
    }

    override fun onSeriesItemClicked(series: Series, vararg eventPairs: EventPair) {
        events.value = Event(
            a_2.y(eventPairs, 0L, series, null, 10)
        )
    }

    override fun onSeriesWithIdClicked(seriesId: Long, tier: String?, vararg eventPairs: EventPair) {
        events.value = Event(
            a_2.y(eventPairs, seriesId, null, tier, 4)
        )
    }

    /**
     * Maps the type onto two independent choices, so a free book gives NOVELS with FREE2READ and a
     * paid comic gives COMICS with PREMIUM.
     */
    override fun onSeriesTypeClicked(referStart: Long, layoutItemTitle: String, type: SeriesType) {
        events.value = Event(
            SeriesTypeEvent(
                referStart,
                contentType = if (type.isBook) SeriesContentType.NOVELS else SeriesContentType.COMICS,
                browseType = if (type.isFree) SeriesBrowseType.FREE2READ else SeriesBrowseType.PREMIUM
            )
        )
        onLayoutItemClicked(layoutItemTitle)
    }

    override fun onScheduleClicked(tier: String?, day: DayOfWeek) {
        // The day travels as its enum ordinal, and the tier, not a section title, is what gets
        // reported as the clicked layout item.
        events.value = Event(DaySelected(day.ordinal))
        onLayoutItemClicked(tier)
    }

    override fun onUrlClicked(url: String) {
        webViewUrl.value = Event(url)
    }

    override fun onWebViewEvent(event: WebViewEvent?) {
        events.value = Event(a_2.A(event, null, 2))
    }

    override fun onFavoriteGenreClicked() {
        // Copied into a local because user is a mutable property, which lets the null check and
        // the id check see the same value; unlike onSevenDaysClicked, a null user goes to auth
        // here.
        val currentUser = user
        events.value = Event(
            if (currentUser != null && currentUser.id != -1L) {
                ActionOnlyNavDirections(R.id.action_to_settings_favegenre)
            } else {
                ActionOnlyNavDirections(R.id.action_to_auth)
            }
        )
    }

    fun loadNextPage(clearList: Boolean) {
        // hasNext doubles as the in-flight guard: it is cleared before launching, so repeated
        // calls while a page loads return at once, and only a successful result restores it by
        // replacing pagination.
        if (pagination.hasNext) {
            pagination.hasNext = false
            viewModelScope.launch {
                // A refresh shows RefreshingState whatever the page number; otherwise page 1 shows
                // the first-page loader and later pages show the next-page loader.
                layoutState.value = when {
                    clearList -> RefreshingState()
                    pagination.page == 1 -> FirstPageState()
                    else -> NextPageState()
                }
                when (val result = layoutRepository.loadLayout(LayoutRepository.LayoutRequest(pagination, clearList))) {
                    is Success -> {
                        // Items are matched by id: with ids [1, 2] loaded and a page of [2, 3],
                        // item 2 is replaced in place and 3 is appended, giving [1, 2', 3] before
                        // sorting.
                        with(result.data) {
                            // Replace items that are already loaded, append the new ones
                            data.forEach { newLayoutItem ->
                                layoutItems.indexOfFirst { it.id == newLayoutItem.id }.let { index ->
                                    if (index == -1) layoutItems.add(newLayoutItem)
                                    else layoutItems[index] = newLayoutItem
                                }
                            }
                            // Taking the pagination returned with the page is what advances the
                            // page and sets hasNext for the next call.
                            this@TapasHomeViewModel.pagination = this.pagination

                            // Sorting happens on each publish, so items fetched on a later page
                            // can land before earlier ones when their order is lower.
                            layoutState.value =
                                ListState(
                                    layoutItems.filterEmptyItem().sortedWith(
                                        LayoutItemOrderComparator()
                                    )
                                )
                            // Traces are sent only when a trace name is set, tagged "db" when the
                            // result came from the cache and "api" otherwise.
                            trace.traceName?.let {
                                trackTrace(
                                    it,
                                    "data_source" to if (result.useCache) "db" else "api"
                                )
                            }
                        }
                    }
                    is Failure -> {
                        // Pagination is not reassigned on failure, so hasNext stays false and
                        // later loadNextPage calls do nothing until pagination is replaced, as
                        // onRefresh does.
                        val throwable = result.throwable
                        p_2.m(throwable, layoutState)
                        errorLiveData.value = throwable.toErrorState()
                        trace.traceName?.let {
                            trackTrace(
                                it,
                                "error" to if (result.useCache) "db" else "api"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // Pagination and the list are reset before loading so the guard in loadNextPage reads the
        // new pagination and the merge starts from an empty list.
        pagination = Pagination()
        layoutItems.clear()
        // Keeps any other fields of the current loading state and only turns off refreshing; if
        // the value is null it stays null.
        loadingState.value = loadingState.value?.copy(refreshing = false)
        loadNextPage(true)
    }

    private class UserCollector(private val model: TapasHomeViewModel) : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
            model.user = value
        }
    }

    private class MissionStatusCollector(private val model: TapasHomeViewModel) :
        FlowCollector<MissionStatus> {
        override suspend fun emit(value: MissionStatus) {
            // A status that is not visible is published as null, so observers see either a visible
            // status or nothing.
            model.missionStatus.value = if (value.isVisible()) value else null
        }
    }

    private class LayoutItemOrderComparator : Comparator<LayoutItem> {
        override fun compare(o1: LayoutItem, o2: LayoutItem): Int {
            // Ascending by order; sortedWith is stable, so items with equal order keep their
            // merged sequence.
            return (o1.order).compareTo(o2.order)
        }
    }
}
