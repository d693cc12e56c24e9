package analytics

import com.lantania.analytics.Screen

/**
 * The tracking names of a screen picked by its index: 5 is the new user's series recommendation,
 * 10 the new user home.
 * Other indices have blank names (no page view is sent for them).
 */
class ScreenAnalyticsDelegate(private val screenIndex: Int) {

    fun getScreenName(): String = when (screenIndex) {
        5 -> "series_recommendation"
        10 -> "new_user_home"
        else -> ""
    }

    fun getScreenCategory(): String = when (screenIndex) {
        5, 10 -> "nux"
        else -> ""
    }

    fun getScreenId(): String = when (screenIndex) {
        5 -> Screen.NEW_USER_SERIES_REC.screenName ?: ""
        10 -> Screen.NEW_USER_HOME.screenName ?: ""
        else -> ""
    }
}
