package analytics

import com.lantania.analytics.Screen

/**
 * The tracking names of a screen picked by its index: 5 is the new user's series recommendation.
 * Other indices have blank names (no page view is sent for them).
 */
class ScreenAnalyticsDelegate(private val screenIndex: Int) {

    fun getScreenName(): String = when (screenIndex) {
        5 -> "series_recommendation"
        else -> ""
    }

    fun getScreenCategory(): String = when (screenIndex) {
        5 -> "nux"
        else -> ""
    }

    fun getScreenId(): String = when (screenIndex) {
        5 -> Screen.NEW_USER_SERIES_REC.screenName ?: ""
        else -> ""
    }
}
