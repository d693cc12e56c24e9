/*
 * Builds analytics and promotion data for a web view event screen. Both tracking and promotion
 * lookups share one event id resolved from saved state. trackClick classifies a clicked scheme by
 * its deep link path and sends a TrackingEvent that carries the event id and button or series
 * details. toPromotions and findPromotion turn JSON values into pairs, preferring the saved-state
 * event id over any promotion_id in the JSON. The session is shared eagerly from the app
 * dependencies, and creation posts Unit to dependencies.events.
 */
package com.lantania.ui.webevent

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import cm.LanguageRepository
import cm.NotificationSettingsRepository

import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.extensions.convertSchemeToUrl
import com.lantania.extensions.getDeepLinkPath
import com.lantania.model.marketing.WebViewEvent
import com.lantania.model.marketing.WebViewTaskTracking
import com.lantania.util.Event

import an.UiMessage
import an.ViewModelConfig

import fm.AppDependencies

import fk.DeepLinkConfig

import hn.BaseViewModel

import jk.ActionTarget
import jk.ContentTarget
import jk.TrackingEvent

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class WebViewEventViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val notificationSettings: NotificationSettingsRepository,
    private val languageRepository: LanguageRepository,
    private val pushSettings: NotificationSettingsRepository,
    dependencies: AppDependencies,
) : BaseViewModel(ViewModelConfig(19)) {
    /**
     * Eagerly starts collecting at creation, so value tracks the session even with no collector
     * attached, reading Unauthorized until the first emission.
     */
    val sessionState: StateFlow<SessionState> =
        dependencies.sessionFlow.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    val navigation = MutableLiveData<Event<NavigationEvent>>()
    val errors = MutableLiveData<Event<UiMessage>>()

    init {
        dependencies.events.post(Unit)
    }

    /**
     * Primitives give their raw content; for objects or arrays jsonPrimitive throws, so the JSON
     * text is used with every double quote removed, e.g. {"a":1} becomes {a:1}.
     */
    private fun JsonElement.asPrimitiveText(): String = try {
        jsonPrimitive.content
    } catch (e: Exception) {
        toString().replace("\"", "")
    }

    private fun currentEventId(): String? =
        savedStateHandle.get<WebViewEvent>("event")?.let { event ->
            event.scheme?.let { scheme ->
                val newScheme = scheme.replace("screen:", DeepLinkConfig.getInstance().baseUrl + "/")
                Uri.parse(newScheme).lastPathSegment
            } ?: event.id.toString()
        } ?: Uri.parse(savedStateHandle.get<String>("eventUrl") ?: "").lastPathSegment

    fun trackClick(scheme: String, tracking: WebViewTaskTracking?) {
        val uri = Uri.parse(scheme.convertSchemeToUrl())
        // If the path cannot be extracted it becomes empty, which matches no prefix and is classed
        // as button_click.
        val path = try {
            uri.getDeepLinkPath()
        } catch (e: Exception) {
            ""
        }
        val sessionId = currentEventId()
        // Example: path "series/123" gives content_click, and actionTarget then uses "123" as a
        // series_id; "ink-shop/x" gives inkpurchase_click, which reports the full scheme as
        // button_url.
        val tiaraId = when {
            path.startsWith("series/") || path.startsWith("content/") -> "content_click"
            path.startsWith("ink-shop") -> "inkpurchase_click"
            else -> "button_click"
        }
        // Null when tracking, its properties or the promotion_name key is absent.
        val promotionId: String? = tracking?.properties?.get("promotion_name")?.asPrimitiveText()
        trackEvent(
            TrackingEvent(
                userId = sessionUser.id,
                userName = sessionUser.name,
                tiaraId = tiaraId,
                sections = ContentTarget(
                    id = sessionId,
                    type = "webview_event_id",
                    titles = promotionId,
                ),
                actionTarget = ActionTarget(
                    id = if (tiaraId == "content_click") uri.lastPathSegment ?: "" else scheme,
                    type = if (tiaraId == "content_click") "series_id" else "button_url",
                    titles = tracking?.properties?.get("button_name")?.asPrimitiveText(),
                    targetVal = if (tiaraId == "content_click") uri.lastPathSegment ?: "" else null,
                ),
                customProps = mapOf(CustomPropsKey.USER_ACTION to "click"),
            ),
        )
    }

    fun postEvent(event: UiMessage) {
        eventBus.value = Event(event)
    }

    fun toPromotions(elements: List<Pair<Any, JsonElement>>): ArrayList<Pair<Any, Any>> =
        elements.filter { it.second != JsonNull }.map {
            val key = it.first
            // Entries other than promotion_id carry a (key, text) pair as their value
            val value: Any = if (key == "promotion_id") {
                currentEventId() ?: it.second.asPrimitiveText()
            } else {
                Pair(it.first, it.second.asPrimitiveText())
            }
            Pair(key, value)
        } as ArrayList<Pair<Any, Any>>

    fun findPromotion(map: JsonObject?): Pair<Any, Any>? {
        if (map != null) {
            // The saved-state event id takes precedence; if it and the JSON promotion_id are both
            // missing, no pair is returned.
            val id: String = currentEventId() ?: map["promotion_id"]?.jsonPrimitive?.content
            ?: return null
            // A promotion without a promotion_name yields null even when an id was found.
            val name: String = map["promotion_name"]?.jsonPrimitive?.content ?: return null
            return Pair(id, name)
        }
        return null
    }
}
