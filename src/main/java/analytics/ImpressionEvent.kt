package analytics

import com.lantania.analytics.tiara.CustomPropsKey
import tracking.AnalyticsEvent

/**
 * A Tiara view impression: what was shown (viewImpContent) and the item it belongs to (eventMeta).
 */
data class ImpressionEvent(
    val section: String,
    val page: String,
    val actionName: String,
    val viewImpContent: ViewImpression?,
    val eventMeta: EventMeta?,
    val customProps: Map<CustomPropsKey, Any>,
    val pageMeta: PageMeta? = null
) : AnalyticsEvent()
