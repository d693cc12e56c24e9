/*
 * Drives the inbox gift list: loadPage fills the InboxUiState in _items from the inbox repository,
 * and removeWelnoVel and updateWelnoVelStatus rewrite that same list, each publishing a copy of
 * the current state. Gift taps are tracked first, then open the gift's series or post a general
 * error toast when it has none. The get button also needs an authorized session from the eagerly
 * started _session before it opens a claimed gift or asks the reward repository to claim an
 * unclaimed one. Each emission of the cookie dependencies' user flow raises an invalidation event.
 */
package com.lantania.ui.inbox

import adapter.FortuneCookieHeader
import adapter.InboxGiftHeader
import adapter.InboxGiftListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import base.BaseViewModel
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.model.eventPairsOf
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxGiftItem
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus
import com.lantania.model.series.SeriesSnippet
import com.lantania.ui.widget.LayoutState
import com.lantania.util.Event
import common.R as CommonR
import data.InboxRepository
import dependency.AppDependencies
import inbox.ActionToSeries
import inbox.InboxLayoutState
import inbox.InboxUiState
import inbox.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import message.ToastMessage
import props.customPropsOf
import repository.NotificationSettingsRepository
import reward.RewardRepository
import tracking.ContainerInfo
import tracking.ContentInfo
import tracking.TrackingEvent
import java.util.concurrent.atomic.AtomicBoolean

internal class InboxViewModel(
    private val handle: SavedStateHandle,
    private val repo: InboxRepository,
    private val rewardRepo: RewardRepository,
    private val ioDispatcher: NotificationSettingsRepository,
    private val mainDispatcher: NotificationSettingsRepository,
    dependencies: AppDependencies,
    cookieDependencies: AppDependencies,
) : BaseViewModel(), InboxGiftListener {

    /**
     * Set by loadPage's getAndSet before a load and cleared after the result is stored, so a call
     * made while a load is running returns without starting a second one.
     */
    private val loading = AtomicBoolean(false)

    /**
     * Restored from saved state under its key when the view model is recreated and 0 on a first
     * creation; giftDataLoaded below follows the same rule with false.
     */
    private var view: Int = handle.get<Int>("saved_state_page_position") ?: 0

    private var giftDataLoaded: Boolean = handle.get<Boolean>("saved_state_gift_data_loaded") ?: false

    /**
     * Started eagerly so onGetClick can read a current value synchronously; until the user flow
     * first emits it reads Unauthorized, so a tap that early is routed to the auth screen.
     */
    private val _session: StateFlow<SessionState> = dependencies.user
        .map { sessionState -> sessionState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    private val _invalidate = MutableLiveData<Event<Unit>>()

    private val _items = MutableLiveData(InboxUiState())

    private val _entryEvent = MutableLiveData<Event<Unit>>()

    init {
        dependencies.params.tryEmit(Unit)
        viewModelScope.launch {
            // Every emission, whatever its value, replaces the invalidation with a fresh Event.
            cookieDependencies.user.collect {
                _invalidate.value = Event(Unit)
            }
        }
        cookieDependencies.params.tryEmit(Unit)
    }

    /**
     * This and the two streams below map the same source unchanged, so all three fire together on
     * each invalidation.
     */
    val invalidate: LiveData<Event<Unit>> = _invalidate.map { it }

    val invalidateGifts: LiveData<Event<Unit>> = _invalidate.map { it }

    val invalidateCookies: LiveData<Event<Unit>> = _invalidate.map { it }

    override fun onGiftClick(inboxGift: InboxGift) {
        onGiftClicked(inboxGift, "content_click")
        val series = inboxGift.series
        if (series != null) {
            goToSeries(series, inboxGift.xref)
        } else {
            _toastMessage.value = Event(ToastMessage(R.string.error_general))
        }
    }

    /**
     * clearData goes straight to the repository; only the list in _items is replaced, its layout
     * state is kept.
     */
    fun loadPage(clearData: Boolean) {
        if (loading.getAndSet(true)) {
            return
        }

        viewModelScope.launch {
            val result = repo.getInboxGifts(clearData)
            _items.value = _items.value?.copy(data = result)
            loading.set(false)
        }
    }

    fun goToSeries(series: SeriesSnippet, xref: String?) {
        val eventPairs = eventPairsOf(
            "entry_path" to Screen.INBOX_GIFT.screenName,
            "xref" to xref
        )
        // The xref travels both inside the event pairs and as its own argument.
        _navigateToDirection.value = Event(ActionToSeries(series.id, eventPairs, xref, null))
    }

    fun onGiftClicked(
        inboxGift: InboxGift,
        action: String,
    ) {
        // When the gift has no series, series?.id.toString() yields the text "null" for both
        // resourceId and seriesId, while title stays null.
        trackEvent(
            TrackingEvent(
                destinationId = "inbox",
                view = "inbox_gifts",
                action = action,
                interactionInfo = ContentInfo(
                    resourceId = inboxGift.series?.id.toString(),
                    resourceType = "series_id",
                    title = inboxGift.series?.title,
                    seriesId = inboxGift.series?.id.toString()
                ),
                containerId = ContainerInfo("content_list"),
                customProps = customPropsOf(CustomPropsKey.USER_ACTION, "click"),
            )
        )
    }

    fun removeWelnoVel(cookieId: Long) {
        // A zero id removes the cookie status entries instead of a single cookie
        val list: List<InboxGiftItem> = if (cookieId != 0L) {
            _items.value?.data?.filterNot { it is WelnoVel && it.id == cookieId } ?: emptyList()
        } else {
            _items.value?.data?.filterNot { it is WelnoVelStatus } ?: emptyList()
        }
        // Drop the cookie header when the gift header follows it directly,
        // and a lone remaining item when there is no gift header
        val items: List<InboxGiftItem> = if (list.isNotEmpty()) {
            // For example [cookie header, gift header, gift] gives indices 0 and 1, a difference
            // of 1, so the result starts at the gift header; a gift header at index 0 never takes
            // that branch.
            val cookieHeaderIndex = list.indexOfFirst { it is FortuneCookieHeader }
            val giftHeaderIndex = list.indexOfFirst { it is InboxGiftHeader }
            if (giftHeaderIndex > 0 && giftHeaderIndex - cookieHeaderIndex == 1) {
                list.subList(giftHeaderIndex, list.size)
            } else if (giftHeaderIndex >= 0 || list.size != 1) {
                list
            } else {
                emptyList()
            }
        } else {
            list
        }
        // An emptied list switches the layout to the empty state, any other list to content.
        _items.value = _items.value?.copy(
            state = if (items.isEmpty()) InboxLayoutState.EMPTY else LayoutState.CONTENT,
            data = items
        )
    }

    fun updateWelnoVelStatus(claim: WelnoVelClaim) {
        // Built fresh on each call; when _items holds no data the stored list becomes empty.
        val list = ArrayList<InboxGiftItem>()
        _items.value?.data?.let { data ->
            for (item in data) {
                list.add(
                    if (item is WelnoVelStatus) {
                        // A claim on an available cookie marks it as claimed
                        item.copy(
                            code = if (claim.code == WelnoVelStatus.StatusCode.AVAILABLE) {
                                WelnoVelStatus.StatusCode.CLAIMED
                            } else {
                                claim.code
                            },
                            time = item.time
                        )
                    } else {
                        item
                    }
                )
            }
        }
        _items.value = _items.value?.copy(data = list)
    }

    /**
     * The tap is tracked before the session check, so signed-out taps are counted too, as
     * content_click for a claimed gift and get_click otherwise.
     */
    override fun onGetClick(inboxGift: InboxGift) {
        onGiftClicked(
            inboxGift = inboxGift,
            action = if (inboxGift.claimed) {
                "content_click"
            } else {
                "get_click"
            }
        )
        if (_session.value !is SessionState.Authorized) {
            _navigateToDirection.value = Event(ActionOnlyNavDirections(CommonR.id.action_to_auth))
            return
        }

        if (inboxGift.claimed) {
            val series = inboxGift.series
            if (series != null) {
                goToSeries(series, inboxGift.xref)
            } else {
                _toastMessage.value = Event(ToastMessage(R.string.error_general))
            }
        } else {
            // The claim runs in the view model scope and its result is not read here, so this call
            // leaves the list unchanged.
            viewModelScope.launch {
                rewardRepo.claimInboxGift(inboxGift)
            }
        }
    }
}
