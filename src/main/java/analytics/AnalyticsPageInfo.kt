package analytics

/**
 * The section, page and action name under which a screen sends its page events.
 */
interface AnalyticsPageInfo {
    fun getAnalyticsPageName(): String

    fun getAnalyticsSectionName(): String

    fun getAnalyticsActionName(): String
}
