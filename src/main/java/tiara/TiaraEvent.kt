package tiara

import analytics.TiaraClickData
import analytics.EventMeta
import analytics.PageMeta

/**
 * Tiara logs as com.lantania.base.BaseViewModel sends them.
 */
sealed class TiaraEvent {
    /** An event log: section, page, action name, its metas, click and custom props. */
    data class Data(
        val section: String,
        val page: String,
        val actionName: String,
        val pageMeta: PageMeta? = null,
        val eventMeta: EventMeta? = null,
        val click: TiaraClickData? = null,
        val customProps: Map<String, Any?> = mapOf()
    ) : TiaraEvent()
}
