package app.resources5

import android.content.SharedPreferences
import androidx.databinding.o_2
import app.di.ThemeMode
import app.resources.StringResources
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.AppBadgeRepository
import com.lantania.model.app.AppBadgeStatus
import com.lantania.model.app.InboxBadgeStatus
import com.lantania.model.app.LibraryBadgeStatus
import coroutines.h0_2
import app.coroutines2.o1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppBadgeManager(
    private val sessionManager: SessionManager,
    private val prefHelpers: PrefHelpers,
    private val badgeRepository: AppBadgeRepository,
    private val metric: EventMetric,
    private val localData: LocalDataManager
) : UserSessionHolder {
    private val scope = CoroutineScope(h0_2.d() + CoroutineConfig.ioDispatcher)
    var hasStarted = false

    private val badgeStatusState = MutableStateFlow(AppBadgeStatus())
    val badgeStatus get() = badgeStatusState

    /**
     * Both collectors start on construction and live as long as the scope.
     */
    init {
        scope.launch {
            o1_2.k(sessionManager.sessionState).collect(o_2(this@AppBadgeManager, 5))
        }
        scope.launch {
            sessionManager.sessionAction.collect(SessionActionCollector(this@AppBadgeManager))
        }
    }

    suspend fun loadBadgeStatus(): AppBadgeStatus {
        // Unauthorized users get default badges without any repository calls.
        if (!sessionManager.isUserAuthorized) {
            return AppBadgeStatus()
        } else {
            // All three requests start before any await, so the wait is about the slowest one.
            // They run in this manager's scope, so cancelling the caller does not cancel them.
            val inboxDeferred: Deferred<Result<InboxBadgeStatus>> = scope.async {
                badgeRepository.getInboxBadgeStatus()
            }
            val subscriptionDeferred: Deferred<Result<LibraryBadgeStatus>> = scope.async {
                badgeRepository.getSubscriptionStatus(
                    prefHelpers.getLong("libUpdateTimestamp")
                )
            }
            val promotionDeferred: Deferred<Result<Boolean>> = scope.async {
                badgeRepository.getPromotionStatus(
                    prefHelpers.getLong("promotionUpdateTimestamp")
                )
            }
            // Each failed request falls back to its default on its own, so one failure does not
            // discard the others.
            val inboxBadgeStatus = inboxDeferred.await().getOrNull() ?: InboxBadgeStatus()
            var unmutedSeriesIds: List<Long> = emptyList()
            var hasLibUpdates: Boolean = false
            val libBadgeStatus: LibraryBadgeStatus? = subscriptionDeferred.await().getOrNull()
            // When subscription status fails, the preferences stay untouched, there are no library
            // updates and unmuted IDs stay empty.
            if (libBadgeStatus != null) {
                unmutedSeriesIds = libBadgeStatus.unmutedSeriesIds
                if (libBadgeStatus.seriesIds.isNotEmpty()) {
                    // Only set when at least one series exists. It is never cleared here.
                    prefHelpers.setString("seriesSubscribeTooltip", "seriesSubscribeTooltip")
                }
                // The value comes first here. The count is written even when zero.
                prefHelpers.putInt(libBadgeStatus.seriesIds.size, "seriesSubscriptionCnt")
                hasLibUpdates = libBadgeStatus.hasUpdates
            }
            val hasPromotionUpdates = promotionDeferred.await().getOrNull() ?: false
            return AppBadgeStatus(hasLibUpdates, inboxBadgeStatus, hasPromotionUpdates, unmutedSeriesIds)
        }
    }
    fun isDownloadWifiOnly(): Boolean {
        // False when unauthorized, whatever the stored preference is.
        return sessionManager.isUserAuthorized && prefHelpers.getBoolean("pref_key_dn_wifi_only", false)
    }

    /**
     * The wait-until-free reminders (WufNotificationWorker): only for a signed-in user whose
     * notification settings keep them on.
     */
    fun isLocalNotificationAllowed(): Boolean {
        return sessionManager.isUserAuthorized && prefHelpers.getBoolean("wufReminder", true)
    }

    fun isSaveSortingOption(): Boolean {
        return sessionManager.isUserAuthorized && prefHelpers.getBoolean("saveSortingOption", false)
    }

    fun setThemeMode(theme: ThemeMode) {
        val edit: SharedPreferences.Editor = prefHelpers.preferences.edit()
        val s: String = prefHelpers.context.getString(
            when (theme) {
                ThemeMode.DARK -> StringResources.pref_ui_mode_dark_value
                ThemeMode.LIGHT -> StringResources.pref_ui_mode_light_value
                else -> StringResources.pref_ui_mode_system_value
            }
        )
        edit.putString("theme", s)
        // apply writes to disk asynchronously, so the stored value may lag briefly.
        edit.apply()
    }
}
