package app.params

import app.analytics.AnalyticsEvent
import app.params2.LibraryMenuParams
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import app.rating.Params as AppVersionParams
import app.scope.CoroutineConfig
import com.lantania.extensions.browseFilters
import com.lantania.model.app.AppBadge
import com.lantania.model.app.PrivacySettings
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import serialization.JsonSerializer

/**
 * kind chooses the tracked event: 1 reads the stored privacy settings, 4 the stored browse filters, 3 for a badge the user has seen (a bottom tab), 6 for
 * the library menu, any other value for the app version.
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
            1 -> PrivacySettings((preference as ThemePreferences).getString("country_code", null))

            3 -> {
                val result = value as AppBadge
                withContext(CoroutineConfig.ioDispatcher) {
                    markBadgeSeen(this@PreferenceTask, result)
                }
            }

            4 -> withContext(CoroutineConfig.ioDispatcher) { preference.browseFilters }

            5 -> withContext(CoroutineConfig.ioDispatcher) { readLibraryMenu(this@PreferenceTask) }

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

/**
 * Marks a badge as seen now: the library and promotion badges ask the server for updates since
 * these times (AppBadgeManager.loadBadgeStatus). Other badges are not kept here.
 */
private fun markBadgeSeen(task: PreferenceTask, badge: AppBadge) {
    val preferences = task.preference as ThemePreferences
    when (badge) {
        AppBadge.LIBRARY -> preferences.putLong(System.currentTimeMillis(), "libUpdateTimestamp")
        AppBadge.MORE, AppBadge.PROMOTION ->
            preferences.putLong(System.currentTimeMillis(), "promotionUpdateTimestamp")
        else -> Unit
    }
}

/**
 * Stores the library menu order as a JSON list of ids, which the library menu reads back from
 * "newLibraryMenuState".
 */
private fun trackLibraryMenu(task: PreferenceTask, params: LibraryMenuParams) {
    val ids = params.libraryMenuIds.map { it as Int }
    (task.preference as ThemePreferences).putString("newLibraryMenuState", JsonSerializer.autoJson.encodeToString(ids))
}

/**
 * The library menu ids stored by trackLibraryMenu, or the seven default ids when none are stored.
 */
private fun readLibraryMenu(task: PreferenceTask): List<Int>? =
    (task.preference as ThemePreferences).getString("newLibraryMenuState", null)
        ?.let { JsonSerializer.autoJson.decodeFromString<List<Int>>(it) }
        // Nothing stored yet: the seven default menu ids (as MultiCaseSuspendLambda case 8).
        ?: listOf(-100, -101, -102, -103, -104, -105, -106)

/**
 * Records the version the user was told about under "version".
 */
private fun trackAppVersion(task: PreferenceTask, params: AppVersionParams) {
    (task.preference as ThemePreferences).putString("version", params.versionName)
}
