package presentation

import analytics.AnalyticsHelper
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import app.ui.base2.BaseTrackingFragment

/**
 * Sends a Tiara click log with the given section, page and action name and the clicked layer
 * ([click]); nothing is sent while the injected helper is not a Tiara logger.
 */
fun BaseTrackingFragment.trackClick(section: String, page: String, actionName: String, click: TiaraClickData? = null) {
    (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(
        TiaraActionEvent(section, page, actionName, null, null, click, emptyMap())
    )
}
