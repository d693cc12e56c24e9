/*
 * Backs the event web view: it keeps a session state, works out the current event id from saved
 * state, and turns web page events into analytics and promotion data. sessionState starts as
 * Unauthorized and collects eagerly, and init then emits on the use case's trigger. getEventId is
 * used by the promotion, tracking and property methods, and each of them prefers it over ids sent
 * by the page.
 */
package app.webview

import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventMeta
import analytics.PageMeta
import analytics.TiaraActionEvent
import app.di.EnvironmentConfigs
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import app.events.ObservationUseCase
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.extensions.convertSchemeToUrl
import com.lantania.extensions.customPropsOf
import com.lantania.extensions.getDeepLinkPath
import com.lantania.model.marketing.WebViewEvent
import com.lantania.model.marketing.WebViewTaskTracking
import com.lantania.util.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import listeners.ToastMessage
import app.ui.base2.TrackingViewModel
import screens.WebView

class WebViewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val promotionRepository: RepositoryUseCase,
    private val fortuneRepository: SeriesActionUseCase,
    private val cookieRepository: RepositoryUseCase,
    loadPageUseCase: ObservationUseCase
) : TrackingViewModel(WebView) {

    @Suppress("UNCHECKED_CAST")
    val sessionState = (loadPageUseCase.flow as Flow<SessionState>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    val eventLiveData = MutableLiveData<Event<String>>()

    val promotionLiveData = MutableLiveData<Event<Pair<String, String>>>()

    init {
        // Runs after sessionState is built, because properties are set up in declaration order
        // before this block.
        loadPageUseCase.trigger.tryEmit(Unit)
    }

    fun getEventId(): String? {
        // The event's scheme is first turned into a URL under the base URL, and its last path
        // segment is taken. For example, "screen:events/42" becomes "<base>/events/42", giving
        // "42". The event's numeric id is used if the scheme is null.
        savedStateHandle.get<WebViewEvent>("event")?.let { event ->
            return event.scheme?.replace(
                "screen:",
                "${EnvironmentConfigs.getEnvironmentConfig().baseUrl()}/"
            )?.toUri()?.lastPathSegment
                ?: event.id.toString()
        }
        // Without a saved event, the id is the last path segment of eventUrl. A missing URL
        // becomes an empty string.
        return (savedStateHandle.get<String>("eventUrl") ?: "").toUri().lastPathSegment
    }

    fun getPromotionPair(eventProperties: JsonObject?): Pair<String, String>? {
        eventProperties?.let { properties ->
            val id = getEventId()
                ?: eventProperties["promotion_id"]?.jsonPrimitive?.content
                ?: return null
            // A missing promotion_name gives null even when an id was found.
            return properties["promotion_name"]?.jsonPrimitive?.content?.run {
                Pair(id, this)
            }
        } ?: return null
    }

    fun sendTrackingEvent(url: String, event: WebViewTaskTracking?) {
        val uri = convertSchemeToUrl(url).toUri()
        // A URL whose deep-link path can't be read counts as an empty path, which leads to
        // "button_click".
        val path = try { uri.getDeepLinkPath() } catch (ex: Exception) { "" }
        val contentId = getEventId()
        // Paths beginning "series/" or "content/" are content clicks, and "ink-shop" paths are
        // purchase clicks. For example, "series/123" gives content_click, with "123" as the event
        // id and the series id.
        val elementName = if (path.startsWith("series/") || path.startsWith("content/")) {
            "content_click"
        } else if (path.startsWith("ink-shop")) {
            "inkpurchase_click"
        } else {
            "button_click"
        }

        trackEvent(
            TiaraActionEvent(
                section = section,
                page = page,
                name = elementName,
                pageMeta = PageMeta(
                    id = contentId,
                    type = "webview_event_id",
                    name = event?.properties?.get("promotion_name")?.let { valueToString(it) },
                ),
                eventMeta = EventMeta(
                    id = if (elementName == "content_click") {
                        // For content clicks the last URL segment is the series id. Other clicks
                        // report the whole URL instead.
                        uri.lastPathSegment ?: ""
                    } else {
                        url
                    },
                    type = if (elementName == "content_click") {
                        "series_id"
                    } else {
                        "button_url"
                    },
                    seriesId = if (elementName == "content_click") {
                        uri.lastPathSegment ?: ""
                    } else {
                        null
                    },
                    name = event?.properties?.get("button_name")?.let { valueToString(it) },
                ),
                customProps = customPropsOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
    }

    fun replaceEventProperties(
        originalProperties: List<Pair<String, JsonElement>>
    ): List<Pair<String, Any>> {
        // JsonNull values are dropped, and promotion_id is replaced by the saved event id when one
        // exists.
        return originalProperties.filter { it.second != JsonNull }.map {
            when (it.first) {
                "promotion_id" ->
                    Pair(it.first, getEventId() ?: valueToString(it.second))
                else -> Pair(it.first, valueToString(it.second))
            }
        }
    }

    fun postEvent(message: ToastMessage) {
        // Each message is wrapped in a new Event before being posted as the error value.
        errorEvent.value = Event(message)
    }

    companion object {

        fun valueToString(element: JsonElement): String {
            return try {
                // jsonPrimitive throws for objects and arrays, so those fall back to their JSON
                // text with every quote removed. For example, {"a":"b"} becomes {a:b}.
                element.jsonPrimitive.content
            } catch (ex: Exception) {
                element.toString().replace("\"", "")
            }
        }
    }
}
