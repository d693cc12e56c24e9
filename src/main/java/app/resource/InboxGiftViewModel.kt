package app.resource

import androidx.lifecycle.k0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.z0
import androidx.room.n0_2
import androidx.room.q_2
import app.coroutines.RepositoryUseCase
import app.events.ObservationUseCase
import app.inbox.InboxGiftActionListener
import app.inbox.PinnedStateFree
import app.inbox.PinnedStateTickets
import app.mappers.ViewStateMapper
import app.navigation3.ViewIds
import app.series3.InboxGiftAnalyticsHandler
import app.session.SessionStateTransform
import app.tasks2.SuspendTaskLambda
import app.ui.base2.TrackingViewModel
import app.viewmodel.SupporterDataProvider
import analytics.Click2
import analytics.Event2
import analytics.EventMeta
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
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import coroutines.h0_2
import app.coroutines2.o1_2
import app.coroutines2.r1_2
import listeners.ToastMessage
import app.navigation2.a_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gift inbox screen state. Restores the page position and the loaded flag from saved state, and
 * answers gift clicks according to the session and whether the gift is claimed.
 */
class InboxGiftViewModel(
    val savedStateHandle: w0_2,
    val giftRepository: SupporterDataProvider,
    val userRepository: InboxGiftAnalyticsHandler,
    val ioDispatcher: RepositoryUseCase,
    val defaultDispatcher: RepositoryUseCase,
    downloadObservation: ObservationUseCase,
    eventObservation: ObservationUseCase
): TrackingViewModel(0), InboxGiftActionListener {
    /**
     * Guards fetchGifts so only the first call starts a load. Nothing in this class sets it back
     * to false.
     */
    val loadStarted = AtomicBoolean(false)
    var pagePosition = 0
    var giftDataLoaded = false

    val sessionState = o1_2.w(
        q_2(downloadObservation.flow, SessionStateTransform(this, null, 17), 6),
        z0.i(this),
        r1_2.a,
        SessionState.Unauthorized
    )

    val stateSource = k0_2<InboxPageViewState?>()
    val itemsLiveData = k0_2(InboxPageViewState())
    val events = k0_2<Event<Any>>()

    init {
        // A fresh start with no saved entry falls back to page 0 and to "not loaded".
        pagePosition = savedStateHandle.b(PAGE_POSITION) ?: 0
        giftDataLoaded = savedStateHandle.b(GIFT_DATA_LOADED) ?: false
        downloadObservation.updates.a(Unit)
        h0_2.B(z0.i(this), null, null, SuspendTaskLambda(eventObservation, this, null, 29), 3)
        eventObservation.updates.a(Unit)
    }

    val titleText = z0.j(stateSource, ViewStateMapper(5))
    val emptyVisible = z0.j(stateSource, ViewStateMapper(6))
    val loadingVisible = z0.j(stateSource, ViewStateMapper(7))

    /**
     * [InboxGiftActionListener] implementation
     */
    override fun onGiftClicked(gift: InboxGift) {
        // The click is tracked before any branch, so it is logged even when the auth dialog opens
        // instead.
        trackGiftClick(gift, if (gift.claimed) "content_click" else "get_click")
        // The session is checked before the claimed flag. Any click from an unauthorized user goes
        // to auth, whatever the gift's state.
        if (sessionState.a.value !is SessionState.Authorized) {
            dialogEvent.k(Event(a_2(ViewIds.action_to_auth)))
        } else if (gift.claimed) {
            gift.series?.let { series ->
                navigateToSeries(series, gift.xref)
            } ?: run {
                errorEvent.k(Event(ToastMessage(StringIds.error_general)))
            }
        } else {
            // An unclaimed gift with an authorized session launches a task in the view model scope
            // with the clicked gift.
            h0_2.B(z0.i(this), null, null, SuspendTask(this, gift, null, 0), 3)
        }
    }

    /**
     * A long click skips both the session and claimed checks. It always tries to open the series
     * and is tracked as content_click.
     */
    override fun onGiftLongClicked(gift: InboxGift) {
        trackGiftClick(gift, "content_click")
        gift.series?.let { series ->
            navigateToSeries(series, gift.xref)
        } ?: run {
            errorEvent.k(Event(ToastMessage(StringIds.error_general)))
        }
    }

    /**
     * Navigation Actions
     */
    fun navigateToSeries(snippet: SeriesSnippet, xref: String) {
        val id = snippet.id
        val eventPairs = eventPairsOf(
            Pair("entry_path", Screen.INBOX_GIFT.screenName),
            Pair("xref", xref)
        )
        dialogEvent.k(Event(ActionToSeries(id, eventPairs, xref, null)))
    }

    /**
     * When the gift has no series, both id and seriesId become the text "null" through string
     * conversion.
     */
    fun trackGiftClick(gift: InboxGift, eventName: String) {
        trackEvent(
            Event2(
                section = "inbox",
                page = "inbox_gifts",
                name = eventName,
                eventMeta = EventMeta(
                    id = "${gift.series?.id}",
                    type = "series_id",
                    series = gift.series?.title,
                    seriesId = gift.series?.id.toString(),
                ),
                click = Click2(
                    layer1 = "content_list"
                ),
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
    }

    fun fetchGifts(shouldShowLoading: Boolean) {
        // getAndSet returns the previous flag, so a second call returns here without launching.
        if (loadStarted.getAndSet(true)) return
        h0_2.B(z0.i(this), null, null, n0_2(shouldShowLoading, this, null), 3)
    }

    /**
     * A non-zero id removes only that WelnoVel. Zero removes every WelnoVelStatus item.
     * If the list holds no items, the result is empty and the status becomes giftEmpty.
     */
    fun filterGiftItems(unClaimedWelnoVelId: Long) {
        var filteredItems: List<InboxGiftItem> = emptyList()
        val filterResult = itemsLiveData.d()?.items?.let { items ->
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
                    filteredItems = when {
                        // A paid header right after the free header means the free section has
                        // nothing in it. Everything before the paid header is dropped, e.g. [Free,
                        // Tickets, a, b] gives [Tickets, a, b].
                        pinnedPaidIndex > 0 && pinnedPaidIndex - pinnedFreeIndex == 1 -> {
                            filterResult.subList(pinnedPaidIndex, filterResult.size)
                        }
                        // With no paid header, a single remaining item is treated as empty.
                        pinnedPaidIndex < 0 && filterResult.size == 1 -> {
                            emptyList()
                        }
                        else -> filterResult
                    }
                }
            }
        } ?: filteredItems
        // When the current value is null, copy is skipped and null is posted.
        itemsLiveData.k(itemsLiveData.d()?.copy(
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
        val items = mutableListOf<InboxGiftItem>()
        itemsLiveData.d()?.items?.forEach {
            items.add(
                when (it) {
                    is WelnoVelStatus -> {
                        it.copy(
                            code = if (fortuneClaim.code == WelnoVelStatus.StatusCode.AVAILABLE) WelnoVelStatus.StatusCode.CLAIMED else fortuneClaim.code,
                            time = it.time
                        )
                    }
                    else -> it
                }
            )
        }
        itemsLiveData.k(itemsLiveData.d()?.copy(items = items))
    }

}

/**
 * Keys read in init to restore the page position and the loaded flag.
 */
private const val PAGE_POSITION = "saved_state_page_position"
private const val GIFT_DATA_LOADED = "saved_state_gift_data_loaded"
