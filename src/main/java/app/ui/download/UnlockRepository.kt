package app.ui.download

import androidx.core.app.NotificationManagerCompat
import app.analytics2.AnalyticsHelper
import app.preferences.ThemePreferences
import app.res.clearSessionData
import auth.SessionParams
import com.lantania.data.repository.app.MessageTokenRepository
import com.lantania.data.repository.auth.SessionRepository
import com.lantania.data.repository.download.DownloadRepository

/**
 * What an abandoned session's clean-up (app.res.clearSessionData) works on, under the names it
 * reads them by: the stored device id (preferences), the push token on the server, the analytics
 * identity, the shown notifications, the downloads and the stored session. AppBadgeManager runs it
 * on SessionAction.Abandon.
 */
class UnlockRepository(
    val sessionManager: ThemePreferences,
    val balanceManager: AnalyticsHelper,
    val unlockManager: NotificationManagerCompat,
    val tierRepository: MessageTokenRepository,
    val seriesRepository: SessionRepository,
    val downloadRepository: DownloadRepository
) {
    /** Failures are logged by clearSessionData and dropped here. */
    suspend fun abandon(params: SessionParams) {
        clearSessionData(params, this)
    }
}
