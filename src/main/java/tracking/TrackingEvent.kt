package tracking

/**
 * Events that the screens on com.lantania.base send through analytics.AnalyticsHelper.
 */
sealed class TrackingEvent {
    /** A page view: section, page and the action name under which it is logged. */
    data class PageView(val section: String, val page: String, val actionName: String) : TrackingEvent()
}
