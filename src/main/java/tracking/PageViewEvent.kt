package tracking

/** A page view of a screen: section, page and the action name under which it is logged. */
data class PageViewEvent(val section: String, val page: String, val actionName: String) : AnalyticsEvent()
