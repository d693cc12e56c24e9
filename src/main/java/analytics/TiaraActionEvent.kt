/*
 * Action event with section, page and name, optional page, event and click metadata, and required
 * custom properties.
 */
package analytics

import tracking.AnalyticsEvent

data class TiaraActionEvent(
    val section: String,
    val page: String,
    val name: String,
    val pageMeta: PageMeta? = null,
    val eventMeta: EventMeta? = null,
    val click: TiaraClickData? = null,
    val customProps: Map<String, Any?>
) : AnalyticsEvent()
