package app.ui.base2

import analytics.AnalyticsHelper
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.PageMeta
import analytics.Pageview
import analytics.ViewImp
import analytics.ViewImpression
import com.lantania.analytics.tiara.CustomPropsKey

/**
 * Sends a Tiara click log of this fragment's page: [clickActionName] is the event name (the
 * section when there is none), [click] the clicked layer. Nothing is sent while the injected
 * helper is not a Tiara logger.
 */
fun BaseTrackingFragment.trackClick(
    clickActionName: String? = null,
    section: String = getSection(),
    pageMeta: PageMeta? = null,
    eventMeta: EventMeta? = null,
    click: TiaraClickData? = null,
    customProps: Map<CustomPropsKey, Any?> = emptyMap(),
) {
    (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(
        TiaraActionEvent(section, getPage(), clickActionName ?: section, pageMeta, eventMeta, click, customProps.toTiaraProps())
    )
}

/**
 * Sends a Tiara impression log of this fragment's page for the item seen ([viewImp]).
 */
fun BaseTrackingFragment.trackImpression(
    actionName: String?,
    pageMeta: PageMeta? = null,
    viewImp: ViewImpression? = null,
    customProps: Map<CustomPropsKey, Any?> = emptyMap(),
) {
    (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(
        ViewImp(getSection(), getPage(), actionName, viewImp, pageMeta = pageMeta, customProps = customProps.toTiaraProps())
    )
}

/**
 * Sends a Tiara page view log ([pageview]: section, page, screen name, meta and props).
 */
fun BaseTrackingFragment.logPageView(pageview: Pageview) {
    (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(pageview)
}

private fun Map<CustomPropsKey, Any?>.toTiaraProps(): Map<String, Any?> =
    entries.associate { (key, value) -> key.name.lowercase() to value }
