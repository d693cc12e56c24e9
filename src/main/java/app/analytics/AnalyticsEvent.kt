package app.analytics

/**
 * Base of the use cases that app.params.PreferenceTask and RepositoryTask are: [track] does the
 * work. [T] runs it and hands back its value, or the exception that it threw, as a Result
 * (AppInitCoroutine); [runSuspending] runs it for its effect only (BottomNavVisibilityListener).
 */
abstract class AnalyticsEvent {
    abstract suspend fun track(value: Any?): Any?

    suspend fun T(value: Any?): Result<Any?> = runCatching { track(value) }

    suspend fun runSuspending(value: Any?) {
        track(value)
    }
}
