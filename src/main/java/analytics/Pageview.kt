/*
 * Page view analytics event with section, page and name, plus optional search data, page metadata
 * and extra properties.
 */
package analytics

import tracking.AnalyticsEvent

data class Pageview(
    val section: String,
    val page: String,
    val name: String,
    val search: TiaraSearchData? = null,
    val pageMeta: PageMeta? = null,
    val customProps: Map<String, Any?> = mapOf(),
) : AnalyticsEvent()
