/*
 * Holds the state of the promotion screen and turns a tapped promotion into analytics and a UI
 * event. The fragment fills eventParams from its arguments, then either sets promotionsData and
 * state directly or calls loadPromotions, while the adapter calls onPromotionClick. That method
 * picks a tracking target from the call-to-action type and sends one tracking action plus a
 * promotion_clicked event to Braze and Amplitude. It then posts to navigationEvent or linkEvent,
 * depending on the same type.
 */
package com.lantania.ui.promotion

import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsEvent as TrackedEvent
import app.analytics2.AnalyticsProvider as TrackingProvider
import com.lantania.data.onError
import com.lantania.data.onSuccess
import com.lantania.data.repository.marketing.PromotionRepository
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.EventParams
import com.lantania.model.eventPairsOf
import com.lantania.model.eventParamsOf
import com.lantania.model.layout.BookCoverType
import com.lantania.model.marketing.CallToActionType
import com.lantania.model.marketing.Promotion
import com.lantania.ui.base.BaseViewModel
import com.lantania.ui.widget.LoadingState
import com.lantania.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.CoinShopNavigation
import navigation.CollectionNavigation
import navigation.EpisodeNavigation
import navigation.SeriesNavigation
import navigation.WebViewNavigation
import promotionscreen.PromotionEventActions
import screenanalytics.AnalyticsDelegate
import trackingevent.ClickTarget
import trackingevent.EventContext
import trackingevent.TrackingEvent

@HiltViewModel
class PromotionViewModel @Inject constructor(
    private val repository: PromotionRepository
) : BaseViewModel(AnalyticsDelegate(5)), PromotionEventActions {

    /**
     * Set to false in init and not changed by any code shown here.
     */
    val loadingState = MutableLiveData<Boolean>()
    val state = MutableLiveData<LoadingState>()

    val promotionsData = MutableLiveData<List<Promotion>>()
    /**
     * Holds screen-level parameters copied from the navigation arguments; onPromotionClick appends
     * them to each click's own parameters.
     */
    val eventParams = EventParams()

    // Fetches the promotion list into promotionsData.
    suspend fun loadPromotions() {
        // Sets state to Loaded once the fetch ends and leaves loadingState untouched; a failed
        // fetch keeps the promotions shown and sends its error to the screen as a message.
        repository.getPromotionItems().onSuccess { promotionsData.value = it }.onError { handleError(it) }
        state.value = LoadingState.Loaded
    }

    override fun onPromotionClick(position: Int, item: Promotion) {
        // Chooses the target id and its type for the click action, and a missing id falls back to
        // the type name itself. For example, a SERIES item with ctaTargetId 42 gives ("42",
        // "series_id"), and one with no id gives ("series_id", "series_id").
        val (targetId, idType) = when (item.ctaType) {
            CallToActionType.SERIES,
            CallToActionType.EPISODE,
            CallToActionType.COLLECTION -> Pair(
                item.ctaTargetId?.toString() ?: "series_id",
                "series_id"
            )
            CallToActionType.LINK -> Pair(
                item.ctaTargetLink ?: "url",
                "url"
            )
            // Both coin shop types report the same fixed target.
            CallToActionType.COIN_SHOP,
            CallToActionType.FREE_COIN_SHOP -> Pair("ink_shop", "ink_shop")
            CallToActionType.WEBVIEW_EVENT -> Pair(
                item.webViewEvent?.id?.toString() ?: "webview_event_id",
                "webview_event_id"
            )
        }
        // carouselPagePosition is one-based, so the item at adapter position 0 is reported as 1.
        trackEvent(
            TrackingEvent.Action(
                category = trackingLabel,
                section = trackingSection,
                label = "promotion_click",
                target = ClickTarget(
                    targetId = targetId,
                    targetTypeId = idType,
                    `object` = item.label,
                    objectId = item.id.toString()
                ),
                context = EventContext(carouselTitle = "promotions", carouselPagePosition = position + 1),
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )

        // The promotion's own fields go in first and the screen parameters from eventParams are
        // added after them. The same params object is then sent to both providers.
        val params = eventParamsOf(
            "promotion_id" to item.id,
            "promotion_name" to item.headline,
            "promotion_start_date" to item.startDate,
            "promotion_end_date" to item.endDate,
            "img_url" to item.assetUrl
        ).apply { addAll(eventParams) }
        eventTracker().track(
            TrackedEvent(TrackingProvider.BRAZE, "promotion_clicked", params),
            TrackedEvent(TrackingProvider.AMPLITUDE, "promotion_clicked", params),
        )
        // At most one event is posted per click, chosen by the same ctaType that picked the
        // tracking target.
        when (item.ctaType) {
            // A missing seriesId is passed as 0L instead of stopping navigation.
            CallToActionType.SERIES ->
                navigationEvent.value = Event(
                    SeriesNavigation(
                        eventPairsOf(
                            "entry_path" to Screen.PROMOTION.screenName,
                            "xref" to item.xref
                        ),
                        item.seriesId ?: 0L,
                        null,
                        item.xref,
                        null,
                        null,
                        null,
                        null
                    )
                )
            // Both seriesId and ctaTargetId must be set for EPISODE promotions, because the !!
            // operators throw otherwise.
            CallToActionType.EPISODE ->
                navigationEvent.value = Event(
                    EpisodeNavigation(
                        eventPairsOf(
                            "entry_path" to Screen.PROMOTION.screenName,
                            "xref" to item.xref
                        ),
                        null,
                        null,
                        item.seriesId!!,
                        item.ctaTargetId!!,
                        item.xref,
                        false
                    )
                )
            // ctaTargetId must be set for COLLECTION promotions, or the !! operator throws.
            CallToActionType.COLLECTION ->
                navigationEvent.value = Event(
                    CollectionNavigation(
                        eventPairsOf(
                            "entry_path" to Screen.PROMOTION.screenName,
                            "xref" to item.xref
                        ),
                        10,
                        item.ctaTargetId!!,
                        "null",
                        false,
                        false,
                        false,
                        false,
                        BookCoverType.LIST_VIEW,
                        null
                    )
                )
            // Unlike WEBVIEW_EVENT, a link event is posted even when ctaTargetLink is null.
            CallToActionType.LINK -> linkEvent.value = Event(item.ctaTargetLink ?: "")
            CallToActionType.COIN_SHOP ->
                navigationEvent.value = Event(
                    CoinShopNavigation(
                        20,
                        eventPairsOf("entry_path" to Screen.PROMOTION.screenName)
                    )
                )
            CallToActionType.FREE_COIN_SHOP ->
                navigationEvent.value = Event(
                    CoinShopNavigation(
                        21,
                        eventPairsOf("entry_path" to Screen.PROMOTION.screenName)
                    )
                )
            CallToActionType.WEBVIEW_EVENT -> {
                // With no webViewEvent attached, nothing is posted and the click only records
                // analytics.
                item.webViewEvent?.also { webViewEvent ->
                    navigationEvent.value = Event(WebViewNavigation(webViewEvent, null))
                }
            }
        }
    }

    /**
     * Runs once per view model, after the fields above are created. state stays Loading until the
     * fragment supplies promotions or loadPromotions finishes.
     */
    init {
        loadingState.value = false
        state.value = LoadingState.Loading
    }
}
