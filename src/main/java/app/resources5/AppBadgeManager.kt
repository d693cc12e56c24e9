/*
 * Keeps the app's badge state in step with the user session: one coroutine reloads the badges
 * every time the session state changes and publishes them through a state flow, while a second one
 * passes each session action to a collector built around this manager. A load starts three
 * repository requests in parallel and merges their results, and any request that fails falls back
 * to its default. The other methods read preference flags that only count for an authorized user,
 * or store the chosen theme mode.
 */
package app.resources5

import android.content.SharedPreferences
import app.di.ThemeMode
import app.resources.StringResources
import app.ui.download.UnlockRepository
import app.preferences.ThemePreferences
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.AppBadgeRepository
import com.lantania.model.app.AppBadgeStatus
import com.lantania.model.app.InboxBadgeStatus
import com.lantania.model.app.LibraryBadgeStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.AuthUseCase

class AppBadgeManager(
    private val sessionManager: SessionManager,
    @JvmField val preferences: ThemePreferences,
    private val badgeRepository: AppBadgeRepository,
    // The session's clean-up when it is abandoned, and the log-out when the server ends it.
    @JvmField val themeSettings: UnlockRepository,
    @JvmField val appSettings: AuthUseCase
) : UserSessionHolder {
    /**
     * A supervisor job keeps a failing child, such as one of the async loads, from cancelling the
     * sibling coroutines, including the long-running collectors.
     */
    val scope = CoroutineScope(SupervisorJob() + CoroutineConfig.ioDispatcher)
    var hasStarted = false

    private val badgeStatusState = MutableStateFlow(AppBadgeStatus())
    /**
     * Returns the same flow that the session collector writes to, so observers get every reloaded
     * status.
     */
    val badgeStatus get() = badgeStatusState

    init {
        scope.launch {
            // Each new session state starts from its own badges (the defaults when signed out).
            sessionManager.sessionState.collect {
                // Collection is sequential, so a slow load holds back the handling of the next
                // session state until it finishes.
                badgeStatusState.value = loadBadgeStatus()
            }
        }
        scope.launch {
            sessionManager.sessionAction.collect(SessionActionCollector(this@AppBadgeManager))
        }
    }

    /**
     * A signed-out user gets the default status without any request. Otherwise all three requests
     * are started before the first await, so they run at the same time and the total wait is about
     * that of the slowest one.
     */
    suspend fun loadBadgeStatus(): AppBadgeStatus {
        if (!sessionManager.isUserAuthorized) {
            return AppBadgeStatus()
        } else {
            val inboxDeferred: Deferred<Result<InboxBadgeStatus>> = scope.async {
                badgeRepository.getInboxBadgeStatus()
            }
            val subscriptionDeferred: Deferred<Result<LibraryBadgeStatus>> = scope.async {
                badgeRepository.getSubscriptionStatus(
                    preferences.getLong(0L, "libUpdateTimestamp")
                )
            }
            val promotionDeferred: Deferred<Result<Boolean?>> = scope.async {
                badgeRepository.getPromotionStatus(
                    preferences.getLong(0L, "promotionUpdateTimestamp")
                )
            }
            // A failed inbox request gives an empty inbox status instead of ending the load.
            val inboxBadgeStatus = inboxDeferred.await().getOrNull() ?: InboxBadgeStatus()
            var unmutedSeriesIds: List<Long> = emptyList()
            var hasLibUpdates: Boolean = false
            // If the subscription request fails, the unmuted ids stay empty, the library flag
            // stays false and the preferences are left unchanged. For example, a result with three
            // series ids stores 3 as the subscription count.
            val libBadgeStatus: LibraryBadgeStatus? = subscriptionDeferred.await().getOrNull()
            if (libBadgeStatus != null) {
                unmutedSeriesIds = libBadgeStatus.unmutedSeriesIds
                if (libBadgeStatus.seriesIds.isNotEmpty()) {
                    preferences.putString("seriesSubscribeTooltip", "seriesSubscribeTooltip")
                }
                preferences.putInt(libBadgeStatus.seriesIds.size, "seriesSubscriptionCnt")
                hasLibUpdates = libBadgeStatus.hasUpdates
            }
            // A failed request and a null result both count as no promotion update.
            val hasPromotionUpdates = promotionDeferred.await().getOrNull() ?: false
            return AppBadgeStatus(hasLibUpdates, inboxBadgeStatus, hasPromotionUpdates, unmutedSeriesIds)
        }
    }
    /**
     * For a signed-out user the && returns false before the stored preference is read.
     */
    fun isDownloadWifiOnly(): Boolean {
        return sessionManager.isUserAuthorized && preferences.getBoolean("pref_key_dn_wifi_only", false)
    }

    /**
     * The wait-until-free reminders (WufNotificationWorker): only for a signed-in user whose
     * notification settings keep them on.
     */
    fun isLocalNotificationAllowed(): Boolean {
        // Unlike the other flags, this one defaults to true when nothing is stored.
        return sessionManager.isUserAuthorized && preferences.getBoolean("wufReminder", true)
    }

    fun isSaveSortingOption(): Boolean {
        return sessionManager.isUserAuthorized && preferences.getBoolean("saveSortingOption", false)
    }

    /**
     * DARK and LIGHT map to their own string values, and any other mode stores the system value.
     * apply() writes the change in the background.
     */
    fun setThemeMode(theme: ThemeMode) {
        val edit: SharedPreferences.Editor = preferences.preferences.edit()
        val s: String = preferences.context.getString(
            when (theme) {
                ThemeMode.DARK -> StringResources.pref_ui_mode_dark_value
                ThemeMode.LIGHT -> StringResources.pref_ui_mode_light_value
                else -> StringResources.pref_ui_mode_system_value
            }
        )
        edit.putString("theme", s)
        edit.apply()
    }
}
