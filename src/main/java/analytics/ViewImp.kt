/*
 * An analytics event requiring section, page and custom properties, with optional name,
 * impression, click, page and event metadata.
 */
package analytics

import tracking.AnalyticsEvent

data class ViewImp(
    val section: String,
    val page: String,
    val name: String?,
    val viewImp: ViewImpression?,
    val click: ClickRequired? = null,
    val pageMeta: PageMeta? = null,
    val eventMeta: EventMeta? = null,
    val customProps: Map<String, Any?>
) : AnalyticsEvent()
