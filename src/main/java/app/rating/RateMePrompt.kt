/*
 * Decides from stored preferences whether the rate-me popup may be shown, and counts app launches.
 * Construction raises appLaunchCount, capped at 4, only while the popup is due, and always resets
 * episodeRead to false. shouldShowRateMe compares the days since rateMePopupLastShownDate with 14,
 * or with 90 once feedback was sent.
 */
package app.rating

import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import com.lantania.auth.SessionManager
import java.util.concurrent.TimeUnit

class RateMePrompt(
    val sessionManager: SessionManager,
    val preference: PreferenceReader
) {
    init {
        val preference = preference as ThemePreferences
        val previousCount: Int = preference.getInt("appLaunchCount", 0)
        if (shouldShowRateMe()) {
            if (previousCount < 4) {
                preference.putInt(previousCount + 1,"appLaunchCount")
            }
        }
        preference.putBoolean("episodeRead", false)
    }

    fun isReviewEnabled(): Boolean = shouldShowRateMe()

    /** When the rate-me popup was last shown, -1 when never. */
    fun getLastReviewRequestDate(): Long =
        (preference as ThemePreferences).getLong(-1, "rateMePopupLastShownDate")

    fun shouldShowRateMe(): Boolean {
        var d = -1
        val preference = preference as ThemePreferences
        val hasPreviouslySentFeedback: Boolean = preference.getBoolean("rateMeFeedback", false)
        val rateMePopupLastShownDate: Long = preference.getLong(-1, "rateMePopupLastShownDate")
        if (rateMePopupLastShownDate != -1L) {
            // Whole days elapsed since the popup was last shown
            d = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - rateMePopupLastShownDate).toInt()
        }
        // A popup never shown counts as due. Otherwise, one shown 20 days ago gives 20, which is
        // due without prior feedback but not with it.
        return d == -1 || d > if(hasPreviouslySentFeedback) 90 else 14
    }
}
