/*
 * Backs the inbox gift page: it loads gifts from giftRepository, groups them into a free section
 * under PinnedStateFree and a gift section under PinnedStateTickets, and publishes the result
 * through itemsLiveData, from which the title, empty and loading flags are mapped. Loads start
 * through fetchGifts, which the AtomicBoolean loadStarted limits to one at a time; loadGifts
 * clears it when done. A badge status with a new gift, or a successful claim, resets
 * giftDataLoaded and fetches again. Clicks are tracked first, then lead to the auth screen, the
 * series screen or a claim, depending on session and claim state. filterGiftItems and
 * updateWelnoVelClaim rewrite the current list without a fetch.
 */
package app.resource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.coroutines.RepositoryUseCase
import app.events.ObservationUseCase
import app.inbox.InboxGiftActionListener
import app.inbox.PinnedStateFree
import app.inbox.PinnedStateTickets
import app.navigation3.ViewIds
import app.series3.InboxGiftAnalyticsHandler
import app.ui.base2.TrackingViewModel
import app.viewmodel.SupporterDataProvider
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.extensions.toCustomProps
import com.lantania.model.app.AppBadgeStatus
import com.lantania.model.eventPairsOf
import com.lantania.model.inbox.InboxGift
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.model.series.SeriesSnippet
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import listeners.QuantityString
import listeners.ToastMessage
import app.resource.InboxEmptyStates.giftEmpty
import java.util.concurrent.atomic.AtomicBoolean

class InboxGiftViewModel(
    val savedStateHandle: SavedStateHandle,
    val giftRepository: SupporterDataProvider,
    val userRepository: InboxGiftAnalyticsHandler,
    val activityLogUseCase: RepositoryUseCase,
    val userUseCase: RepositoryUseCase,
    sessionObservation: ObservationUseCase,
    eventObservation: ObservationUseCase
): TrackingViewModel(0), InboxGiftActionListener {
    /**
     * Set by fetchGifts and cleared at the end of loadGifts. A fetch requested while a load is
     * running is dropped, not queued.
     */
    val loadStarted = AtomicBoolean(false)
    var pagePosition = 0
    /**
     * While false, the next load asks the repository for fresh data. It becomes true on a
     * successful load and false on a failed load, a new-gift badge or a successful claim.
     */
    var giftDataLoaded = false

    /**
     * Started eagerly so that value is current when a click arrives. Until the first emission it
     * is Unauthorized, so a click before then goes to the auth screen.
     */
    val sessionState = sessionObservation.flow
        .map { it as SessionState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    val stateSource = MutableLiveData<InboxPageViewState?>()
    /**
     * Starts with a default state rather than null. Every update copies the current value, so
     * fields an update does not name, such as swipeRefreshing, are kept.
     */
    val itemsLiveData = MutableLiveData(InboxPageViewState())
    val events = MutableLiveData<Event<Any>>()

    init {
        // Restored from saved state so a recreated ViewModel keeps these values; without saved
        // entries they default to 0 and false.
        pagePosition = savedStateHandle.get<Int>(PAGE_POSITION) ?: 0
        giftDataLoaded = savedStateHandle.get<Boolean>(GIFT_DATA_LOADED) ?: false
        sessionObservation.trigger.tryEmit(Unit)
        viewModelScope.launch {
            // A new gift on the app badges loads the gifts again from the server.
            eventObservation.flow.collect { badges ->
                if ((badges as AppBadgeStatus).hasNewGift) {
                    giftDataLoaded = false
                    fetchGifts(false)
                }
            }
        }
        eventObservation.trigger.tryEmit(Unit)
    }

    val titleText = itemsLiveData.map { it?.status?.title ?: 0 }
    /**
     * Requires a non-loading status, so the empty list shown during the first load displays the
     * spinner rather than the empty view.
     */
    val emptyVisible = itemsLiveData.map { it != null && it.items.isEmpty() && it.status != StatusInfo.LOADING }
    val loadingVisible = itemsLiveData.map { it?.status == StatusInfo.LOADING }

    /**
     * [InboxGiftActionListener] implementation
     */
    override fun onGiftClicked(gift: InboxGift) {
        // Tracking runs before the session check, so clicks by unauthorized users are tracked too:
        // "content_click" for a claimed gift, "get_click" for an unclaimed one.
        trackGiftClick(gift, if (gift.claimed) "content_click" else "get_click")
        if (sessionState.value !is SessionState.Authorized) {
            dialogEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_auth))
        } else if (gift.claimed) {
            gift.series?.let { series ->
                navigateToSeries(series, gift.xref)
            } ?: run {
                errorEvent.value = Event(ToastMessage(R.string.error_general))
            }
        } else {
            viewModelScope.launch { claimGift(gift) }
        }
    }

    /**
     * Opens the series whatever the claim or session state, and is always tracked as
     * "content_click".
     */
    override fun onGiftLongClicked(gift: InboxGift) {
        trackGiftClick(gift, "content_click")
        gift.series?.let { series ->
            navigateToSeries(series, gift.xref)
        } ?: run {
            errorEvent.value = Event(ToastMessage(R.string.error_general))
        }
    }

    /**
     * Navigation Actions
     */
    fun navigateToSeries(snippet: SeriesSnippet, xref: String?) {
        val id = snippet.id
        val eventPairs = eventPairsOf(
            Pair("entry_path", Screen.INBOX_GIFT.screenName),
            Pair("xref", xref)
        )
        dialogEvent.value = Event(ActionToSeries(id, eventPairs, xref, null))
    }

    /**
     * With no series, both the id template and toString render the null id as the text "null".
     */
    fun trackGiftClick(gift: InboxGift, eventName: String) {
        trackEvent(
            TiaraActionEvent(
                section = "inbox",
                page = "inbox_gifts",
                name = eventName,
                eventMeta = EventMeta(
                    id = "${gift.series?.id}",
                    type = "series_id",
                    series = gift.series?.title,
                    seriesId = gift.series?.id.toString(),
                ),
                click = TiaraClickData(
                    layer1 = "content_list"
                ),
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps()
            )
        )
    }

    fun fetchGifts(shouldShowLoading: Boolean) {
        // getAndSet returns the previous value, so a true result means another load is running.
        if (loadStarted.getAndSet(true)) return
        viewModelScope.launch { loadGifts(shouldShowLoading) }
    }

    /**
     * A non-zero id removes only that WelnoVel. Zero removes every WelnoVelStatus item.
     * If the list holds no items, the result is empty and the status becomes giftEmpty.
     */
    fun filterGiftItems(unClaimedWelnoVelId: Long) {
        // Stays empty when there is no current list or nothing survives the filter, which leads to
        // the giftEmpty status.
        var filteredItems: List<Any?> = emptyList()
        val filterResult = itemsLiveData.value?.items?.let { items ->
            if (unClaimedWelnoVelId != 0L) {
                items.filterNot { it is WelnoVel && it.id == unClaimedWelnoVelId }
            } else {
                items.filterNot {
                    it is WelnoVelStatus
                }
            }.also { filterResult ->
                if (filterResult.isNotEmpty()) {
                    val pinnedFreeIndex = filterResult.indexOfFirst {
                        it is PinnedStateFree
                    }
                    val pinnedPaidIndex = filterResult.indexOfFirst {
                        it is PinnedStateTickets
                    }
                    // Case 1: [PinnedStateFree, PinnedStateTickets, gift] has indices 0 and 1, so
                    // the list is cut from index 1 and the free header with no items under it is
                    // dropped. Case 2: a lone [PinnedStateFree] has no tickets header and size 1,
                    // so the result is empty.
                    filteredItems = when {
                        pinnedPaidIndex > 0 && pinnedPaidIndex - pinnedFreeIndex == 1 -> {
                            filterResult.subList(pinnedPaidIndex, filterResult.size)
                        }
                        pinnedPaidIndex < 0 && filterResult.size == 1 -> {
                            emptyList()
                        }
                        else -> filterResult
                    }
                }
            }
        } ?: filteredItems
        itemsLiveData.value = (itemsLiveData.value?.copy(
            status = when {
                filteredItems.isEmpty() -> giftEmpty
                else -> StatusInfo.NONE
            },
            items = filteredItems
            )
        )
    }

    /**
     * Rebuilds the list in the same order and replaces only WelnoVelStatus entries. An
     * AVAILABLE claim is shown as CLAIMED, any other claim code is copied, and the existing time
     * is kept.
     */
    fun updateWelnoVelClaim(fortuneClaim: WelnoVelClaim) {
        val items = mutableListOf<Any?>()
        itemsLiveData.value?.items?.forEach {
            items.add(
                when (it) {
                    is WelnoVelStatus -> {
                        it.copy(
                            statusCode = if (fortuneClaim.code == WelnoVelStatus.StatusCode.AVAILABLE) WelnoVelStatus.StatusCode.CLAIMED else fortuneClaim.code,
                            time = it.time
                        )
                    }
                    else -> it
                }
            )
        }
        // A new list instance is posted, so observers of itemsLiveData receive the rewritten
        // items.
        itemsLiveData.value = itemsLiveData.value?.copy(items = items)
    }


    /**
     * Claims an unclaimed gift; a success shows the claimed amount and loads the gifts again, a
     * failure shows the error.
     */
    private suspend fun claimGift(gift: InboxGift) {
        // userRepository is invoked with the gift and returns a Result.
        userRepository(gift)
            .onSuccess {
                events.value = Event(
                    ToastMessage(quantityString = QuantityString(R.plurals.free_ticket_claimed, gift.amount, listOf(gift.amount)))
                )
                giftDataLoaded = false
                // Passes true, so the items already on screen stay visible during the reload. If a
                // load is already running, the loadStarted guard skips this reload.
                fetchGifts(true)
            }
            .onFailure { errorEvent.value = toErrorEvent(it) }
    }

    /**
     * Loads the gift list: the free items (fortune cookies, Monday ink) under PinnedStateFree,
     * then the gifts under PinnedStateTickets. A refresh keeps the items on screen; otherwise an
     * empty list shows the loading status first. The list is fetched fresh on a refresh and
     * until one load has succeeded. Clears loadStarted when done.
     */
    private suspend fun loadGifts(refresh: Boolean) {
        // A true argument skips the loading status. Otherwise the status is shown only while there
        // are no items yet.
        if (!refresh && itemsLiveData.value?.items.isNullOrEmpty()) {
            itemsLiveData.value = itemsLiveData.value?.copy(status = StatusInfo.LOADING)
        }
        // Asks for fresh data when the argument is true or no load has succeeded yet. For example,
        // the badge path resets giftDataLoaded and passes false, so the request still asks for
        // fresh data.
        val result = giftRepository(refresh || !giftDataLoaded)
        result.onSuccess { list ->
            list as List<*>
            // Persisted so that a ViewModel recreated after a successful load passes false on its
            // next non-refresh load.
            savedStateHandle[GIFT_DATA_LOADED] = true
            giftDataLoaded = true
            val page = ArrayList<Any?>()
            // Every entry that is not an InboxGift counts as a free item. Each group keeps its
            // order from the repository.
            val freeItems = list.filterNot { it is InboxGift }
            if (freeItems.isNotEmpty()) {
                page.add(PinnedStateFree)
                page.addAll(freeItems)
            }
            val gifts = list.filterIsInstance<InboxGift>()
            if (gifts.isNotEmpty()) {
                page.add(PinnedStateTickets)
                page.addAll(gifts)
            }
            // For example, [cookie, gift1, gift2] becomes [PinnedStateFree, cookie,
            // PinnedStateTickets, gift1, gift2], and an empty list becomes an empty page with the
            // giftEmpty status.
            itemsLiveData.value = itemsLiveData.value?.copy(
                status = if (page.isEmpty()) giftEmpty else StatusInfo.NONE,
                items = page
            )
        }
        // On failure the items on screen are kept, and the loaded flag is reset so the next load
        // asks for fresh data.
        result.exceptionOrNull()?.let {
            savedStateHandle[GIFT_DATA_LOADED] = false
            giftDataLoaded = false
            errorEvent.value = toErrorEvent(it)
        }
        // Runs after both success and failure, which ends any pull-to-refresh spinner.
        itemsLiveData.value = itemsLiveData.value?.copy(swipeRefreshing = false)
        // Cleared last so that a fetch can start only after this load has fully published its
        // state.
        loadStarted.set(false)
    }
}

private const val PAGE_POSITION = "saved_state_page_position"
private const val GIFT_DATA_LOADED = "saved_state_gift_data_loaded"
