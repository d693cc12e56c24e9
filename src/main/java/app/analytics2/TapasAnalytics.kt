package app.analytics2

import com.amplitude.android.Amplitude
import com.braze.Braze
import tiara.ServiceTracker

/**
 * The app's analytics helper as screens and view models cast it: the AnalyticsHelper calls under
 * the names those callers use.
 */
interface TapasAnalytics : AnalyticsHelper {
    /** Same as logScreen. */
    fun trackScreen(screenName: String) = logScreen(screenName)

    /** The SDK clients that the signed-in user's id goes to (auth.UserSessionHandler). */
    val braze: Braze
    val analyticsClient: Amplitude

    /** The app's Tiara service tracker; null when Tiara is not set up. */
    val tiaraTracker: ServiceTracker?

    /** Same as identifyUser. */
    fun setUserAttributes(vararg data: UserAttribute) = identifyUser(*data)
}
