package tracking

import analytics.TiaraClickData
import analytics.EventMeta
import com.lantania.analytics.tiara.CustomPropsKey

/** What a logged click was on: the content's type, id and title, and its index. */
data class ItemTarget(val ott_type: String, val ott_id: String, val ott_title: String?, val index: String)

/** Where on the page a logged click was: the section, the area and the (one-based) position. */
data class ItemContext(val section: String, val area: String, val index: Int)

/** Clicks as the lists log them. */
object ClickLog {
    /**
     * A click of [action] on [target] in [context] of [page] (its first layer [layer1]), sent as
     * the Tiara click event that the analytics helper logs.
     */
    fun Entry(
        page: String,
        layer1: String,
        action: String,
        target: ItemTarget,
        context: ItemContext,
        customProps: Map<CustomPropsKey, Any>,
    ): AnalyticsEvent = ClickEvent(
        section = page,
        page = context.section,
        actionName = action,
        item = EventMeta(id = target.ott_id, type = target.ott_type, name = target.ott_title),
        dimension = TiaraClickData(layer1 = layer1, layer2 = context.area, ordNum = context.index),
        count = null,
        customProps = customProps,
    )
}
