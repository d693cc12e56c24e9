package app.params

import app.analytics.AnalyticsEvent
import app.params2.LibraryMenuParams
import app.preferences.PreferenceReader
import app.rating.Params as AppVersionParams
import app.scope.CoroutineConfig
import kotlinx.coroutines.withContext

/**
 * kind chooses the tracked event: 3 for player state, 6 for the library menu, any other value for
 * the app version.
 */
class PreferenceTask(
    val preference: PreferenceReader,
    val kind: Int
) : AnalyticsEvent() {

    /**
     * value must match kind or the cast throws; the result is whatever the chosen tracker returns.
     */
    override suspend fun track(value: Any?): Any? {
        return when (kind) {
            3 -> {
                val result = value as PlayerStateListener
                withContext(CoroutineConfig.ioDispatcher) {
                    trackPlayerState(this@PreferenceTask, result)
                }
            }

            6 -> {
                val params = value as LibraryMenuParams
                withContext(CoroutineConfig.ioDispatcher) {
                    trackLibraryMenu(this@PreferenceTask, params)
                }
            }

            else -> {
                val appVersionParams = value as AppVersionParams
                withContext(CoroutineConfig.ioDispatcher) {
                    trackAppVersion(this@PreferenceTask, appVersionParams)
                }
            }
        }
    }
}
