package analyticsevent

import com.lantania.analytics.tiara.CustomPropsKey

/** The Tiara events of com.lantania.ui.base.BaseFragment. */
sealed class AnalyticsEvent

/** A page view. */
data class PageEvent(val section: String, val page: String, val actionName: String) : AnalyticsEvent()

/** A click: the item's meta, the click's layers and the content (page meta) it belongs to. */
data class ClickEvent(
    val section: String,
    val page: String,
    val actionName: String,
    val meta: EventMeta?,
    val click: ClickInfo?,
    val content: ContentInfo?,
    val customProps: Map<CustomPropsKey, String>
) : AnalyticsEvent()

/** A view impression. */
data class ImpressionEvent(
    val section: String,
    val page: String,
    val actionName: String,
    val impression: ImpressionInfo?,
    val meta: EventMeta?,
    val content: ContentInfo?,
    val customProps: Map<CustomPropsKey, String>
) : AnalyticsEvent()

typealias EventMeta = analytics.EventMeta

typealias ClickInfo = analytics.TiaraClickData

typealias ContentInfo = analytics.PageMeta

typealias ImpressionInfo = analytics.ViewImpression
