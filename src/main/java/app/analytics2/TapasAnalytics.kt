package app.analytics2

/**
 * The app's analytics helper as screens and view models cast it: the AnalyticsHelper calls under
 * the names those callers use.
 */
interface TapasAnalytics : AnalyticsHelper {
    /** Same as logScreen. */
    fun trackScreen(screenName: String) = logScreen(screenName)
}
