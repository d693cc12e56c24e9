package app.analytics2

/**
 * Sends analytics events and user attributes to the providers that each names.
 */
interface AnalyticsHelper {
    fun logAmplitudeEvent(eventName: String, data: List<Pair<String, Any?>>)

    fun logBrazeEvent(eventName: String, data: List<Pair<String, Any?>>)

    fun logFirebaseEvent(eventName: String, data: List<Pair<String, Any?>>)

    fun logEvent(vararg events: AnalyticsEvent)

    /** Same as logEvent; the name its callers use. */
    fun track(vararg events: AnalyticsEvent) = logEvent(*events)

    fun logScreen(screenName: String)

    fun reset()

    fun setTrafficSource(source: String?, channel: String?, objectValue: String?, messageId: String?)

    fun identifyUser(vararg data: UserAttribute)
}
