/*
 * Loads the community home layout in pages and turns the screen's click callbacks into navigation
 * events. Each loaded page is merged into the shared layoutItems list by id. A filtered copy
 * sorted by order is then posted to layoutState. A collector keeps currentUser in step with
 * userState. The featured banner subscribe toggle and the sign-in check both read that user.
 * onRefresh must cancel the running load and reset pagination and the list before it calls
 * loadNext(true).
 */
package com.lantania.ui.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ap.h0_2
import com.lantania.analytics.Screen
import com.lantania.data.Failure
import com.lantania.data.Success
import com.lantania.data.onError
import com.lantania.data.onSuccess
import com.lantania.model.EventPair
import com.lantania.model.Pagination
import com.lantania.model.layout.BookCoverType
import com.lantania.model.layout.FeaturedBanner
import com.lantania.model.layout.FeaturedBannerGroup
import com.lantania.model.layout.ResponseType
import com.lantania.model.layout.VueType
import com.lantania.model.layout.filterEmptyItem
import com.lantania.model.layout.getContent
import com.lantania.model.marketing.WebViewEvent
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesType
import com.lantania.model.user.User
import com.lantania.util.Event
import communityhome.LayoutConfig
import communityhome.ProfileDirection
import communityhome.RefreshState
import errors.handleError
import homelayout.CommunityHomeRepository
import homelayout.Tracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layoutbase.BaseViewModel
import navigation.ItemDirection
import navigation.R
import navigation.SeriesDirection
import navigation.WebViewEventDirection
import schedule.WeekDay
import state.LoadingMoreState
import state.LoadingState
import state.RefreshingState
import state.SuccessState
import subscription.SubscribeAction
import subscription.SubscribeParams
import subscription.SubscriptionRepository
import user.ResourceProvider
import user.UserState

/**
 * SwipeRefreshLayout calls onRefresh on this class directly, because it implements the layout's
 * refresh listener.
 */
class CommunityHomeViewModel(
    val repository: CommunityHomeRepository,
    val subscriptionRepository: SubscriptionRepository,
    resources: ResourceProvider,
    tracker: Tracker,
    userState: UserState
) : BaseViewModel(Screen.HOME_COMMUNITY, resources, tracker, LayoutConfig(0)),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the latest value from userState.flow and stays null until the first emission. The
     * banner subscribe handler treats null the same as an id of -1.
     */
    var currentUser: User? = null

    // True when a user was already known before the latest emission
    var hadUser = false

    val refreshState: MutableLiveData<RefreshState?> = MutableLiveData(RefreshState(false))

    /**
     * Holds only the most recent load coroutine, so onRefresh can cancel a page request that is
     * still running.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // The collector is launched before userState.start(Unit) and before the first page
            // load.
            userState.flow.collect {
                // Computed from the previous user before it is overwritten. For example, null then
                // user A gives false, and A then B gives true. onRefresh sets it back to false.
                hadUser = currentUser != null
                currentUser = it
            }
        }
        userState.start(Unit)
        // The first load is not a refresh, so it posts LoadingState while pagination is on page 1.
        loadNext(false)
    }

    override fun onInfoClicked(layoutItemTitle: String, title: String, description: String) {
        throw UnsupportedOperationException()
    }

    override fun onItemClicked(position: Int, eventPairs: Array<EventPair>) {
        event.value = Event(ItemDirection(position, eventPairs))
    }

    override fun onEpisodeClicked(
        seriesId: Long,
        episodeId: Long,
        seriesTitle: String?,
        eventPairs: Array<EventPair>
    ) {
        // The direction built by h0_2.f is passed on unchanged inside a one-shot Event.
        event.value = Event(h0_2.f(eventPairs, seriesId, episodeId, seriesTitle, 70))
    }

    override fun onGenreClicked(id: Long, title: String?, eventPairs: Array<EventPair>) {
        // Uses the same builder as episode clicks, with 0L in the series slot and the genre id in
        // the episode slot.
        event.value = Event(h0_2.f(eventPairs, 0L, id, title, 78))
    }

    override fun onBookCoverClicked(
        curr_order: Int,
        curr_id: Long,
        curr_sns: String?,
        curr_sb: Boolean,
        curr_utb: Boolean,
        curr_pc: Boolean,
        clickedTargetType: BookCoverType,
        eventPairs: Array<EventPair>
    ) {
        // Passes the cover's fields straight into SeriesDirection, with false and null filled in
        // for the last flag and argument.
        event.value = Event(
            SeriesDirection(
                eventPairs,
                curr_order,
                curr_id,
                curr_sns,
                curr_sb,
                curr_utb,
                curr_pc,
                false,
                clickedTargetType,
                null
            )
        )
    }

    override fun onLoadMoreRequested() {
        throw UnsupportedOperationException()
    }

    override fun onUserClicked(userId: Long) {
        event.value = Event(ProfileDirection(userId, null))
    }

    override fun onSeriesClicked(id: Long, title: String?, eventPairs: Array<EventPair>) {
        event.value = Event(h0_2.i(eventPairs, id, null, title, 244))
    }

    override fun onSeriesObjectClicked(series: Series, eventPairs: Array<EventPair>) {
        // Unlike onSeriesClicked, this passes 0L as the id and hands over the Series itself, using
        // its refId in the title position.
        event.value = Event(h0_2.i(eventPairs, 0L, series, series.refId, 242))
    }

    override fun onDaySelected(layoutItemTitle: String?, day: WeekDay) {
        throw UnsupportedOperationException()
    }

    override fun onFeaturedBannerSubscribeButtonClicked(banner: FeaturedBanner) {
        // A null user or an id of -1 sends the user to the auth route and skips the subscription
        // call entirely.
        if ((currentUser?.id ?: -1L) == -1L) {
            event.value = Event(ActionOnlyNavDirections(R.id.action_to_auth))
            return
        }
        viewModelScope.launch {
            val targetId = banner.targetId
            val genreId = banner.genre?.id
            // The action is the opposite of the banner's current state: a bookmarked banner is
            // unsubscribed.
            val subscribeAction = if (banner.bookmarked) {
                SubscribeAction.UNSUBSCRIBE
            } else {
                SubscribeAction.SUBSCRIBE
            }
            subscriptionRepository.execute(
                SubscribeParams(
                    targetId = targetId,
                    genreId = genreId,
                    subscribeAction = subscribeAction
                )
            ).onSuccess {
                // Only the first layout item is patched, and only when it is a square featured
                // banner group. Otherwise a successful call leaves the screen unchanged.
                layoutItems.getOrNull(0)
                    ?.takeIf { it.vueType == VueType.SQUARE_BANNER && it.responseType == ResponseType.FEATURED_BANNER }
                    ?.let { item ->
                        item.getContent(FeaturedBannerGroup::class.java)?.let { content ->
                            content.banners.map { current ->
                                when {
                                    current.id == banner.id -> {
                                        // Flipping the flag matches the action just sent. For
                                        // example, bookmarked true led to UNSUBSCRIBE, so the copy
                                        // shows false.
                                        current.copy(bookmarked = !current.bookmarked)
                                    }
                                    else -> {
                                        current
                                    }
                                }
                            }
                                .also {
                                    // Removing and re-inserting at index 0 keeps the group in the
                                    // same position while swapping in the new banner list.
                                    layoutItems.removeAt(0)
                                    layoutItems.add(
                                        0,
                                        item.copy(
                                            content = FeaturedBannerGroup(
                                                banners = it
                                            )
                                        )
                                    )
                                    // Like loadNext, this posts a filtered copy sorted by order.
                                    layoutState.value = SuccessState(
                                        layoutItems.filterEmptyItem().sortedBy { it.order }
                                    )
                                }
                        }
                    }
            }.onError {
                // On failure the banner list is not touched, so the button keeps its old state.
                handleException(it)
            }
        }
    }

    override fun onUrlClicked(url: String) {
        // URL clicks use a separate _urlEvent stream instead of the navigation event.
        _urlEvent.value = Event(url)
    }

    override fun onWebViewEvent(webViewEvent: WebViewEvent?) {
        event.value = Event(WebViewEventDirection(webViewEvent, null))
    }

    override fun onSeriesTypeClicked(layoutItemTitle: String, seriesType: SeriesType) {
        throw UnsupportedOperationException()
    }

    override fun onRetryClicked() {
        throw UnsupportedOperationException()
    }

    override fun onMoreClicked() {
        throw UnsupportedOperationException()
    }

    override fun onRefresh() {
        // The previous load's coroutine is cancelled before the shared pagination and list are
        // reset.
        loadJob?.cancel()
        hadUser = false
        // loadNext reads this fresh Pagination, and its hasNext decides whether the refresh load
        // runs at all.
        pagination = Pagination()
        layoutItems.clear()
        refreshState.value = refreshState.value?.let { RefreshState(false) }

        loadNext(true)
    }


    fun loadNext(isRefresh: Boolean) {
        // hasNext is cleared before the coroutine starts, so any call made before the response
        // arrives returns here. On failure pagination is not replaced, so further loads stay
        // blocked until onRefresh.
        if (!pagination.hasNext) return
        // Blocks further loads until the response brings a new pagination
        pagination.hasNext = false
        loadJob = viewModelScope.launch {
            // A refresh posts RefreshingState. Otherwise page 1 posts LoadingState and any later
            // page posts LoadingMoreState.
            layoutState.value = when (isRefresh) {
                true -> RefreshingState()
                false -> if (pagination.page == 1) LoadingState() else LoadingMoreState()
            }
            repository.execute(
                CommunityHomeRepository.Params(
                    pagination = pagination,
                    isFromRefresh = isRefresh
                )
            ).apply {
                // Records whether the result came from the cache, and is used only as the trace
                // value.
                val source = if (useCache) "db" else "api"
                when (this) {
                    is Success -> {
                        // Merges items by id: matches are replaced in place and new ids are
                        // appended. For example, [A, B] merged with [B', C] gives [A, B', C].
                        data.data.forEach { layoutItem ->
                            val existingItemIndex =
                                layoutItems.indexOfFirst { existing -> existing.id == layoutItem.id }
                            if (existingItemIndex == -1) {
                                layoutItems.add(layoutItem)
                            } else {
                                layoutItems[existingItemIndex] = layoutItem
                            }
                        }

                        // The response's pagination sets the next page number and whether more
                        // pages exist.
                        pagination = data.pagination

                        // layoutItems keeps its merge order; only the posted copy is filtered and
                        // sorted by order.
                        layoutState.value =
                            SuccessState(
                                layoutItems.filterEmptyItem().sortedBy { it.order }
                            )
                        tracker.traceName?.let {
                            sendTrace(it, "data_source" to source)
                        }
                    }

                    is Failure -> {
                        // Errors go into layoutState and the log, and the trace is sent under the
                        // "error" key instead of "data_source".
                        this.throwable.handleError(layoutState)
                        logError(this.throwable)
                        tracker.traceName?.let {
                            sendTrace(it, "error" to source)
                        }
                    }
                }
            }
        }
    }
}
