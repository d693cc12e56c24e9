package trackingevent

import analytics.AnalyticsHelper.Companion.toTiaraProps
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import com.lantania.analytics.tiara.CustomPropsKey
import tracking.AnalyticsEvent

/** What a click went to: the target (id and id type) and the clicked object (name and id). */
data class ClickTarget(
    val targetId: String,
    val targetTypeId: String,
    val `object`: String?,
    val objectId: String
)

/** Where on the screen the click happened: the carousel and the 1-based position in it. */
data class EventContext(
    val carouselTitle: String? = null,
    val carouselPagePosition: Int? = null
)

/**
 * Events that the view models on com.lantania.ui.base.BaseViewModel send through trackEvent.
 */
sealed class TrackingEvent : AnalyticsEvent() {

    /** A user action, sent as the Tiara event of the screen's category (page) and section. */
    data class Action(
        val category: String,
        val section: String,
        val label: String,
        val target: ClickTarget? = null,
        val context: EventContext? = null,
        val customProps: Map<CustomPropsKey, Any?> = emptyMap()
    ) : TrackingEvent() {

        fun toTiaraEvent() = TiaraActionEvent(
            section,
            category,
            label,
            null,
            target?.let { EventMeta(id = it.targetId, type = it.targetTypeId, name = it.`object`) },
            context?.let { TiaraClickData(layer1 = it.carouselTitle, ordNum = it.carouselPagePosition, impId = target?.objectId) },
            customProps.toTiaraProps()
        )
    }
}
