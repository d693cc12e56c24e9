package tracking

import com.lantania.analytics.Screen

/**
 * The tracking title and subtitle of a screen picked by its index: 9 is the weekly calendar
 * (logged as "daily", the section its clicks use). Other indices have none.
 */
class ScreenHelper(private val screenIndex: Int) {

    fun getScreenTitle(): String? = when (screenIndex) {
        9 -> "daily"
        else -> null
    }

    fun getScreenSubtitle(): String? = when (screenIndex) {
        9 -> Screen.WEEKLY_CALENDAR.screenName
        else -> null
    }
}
