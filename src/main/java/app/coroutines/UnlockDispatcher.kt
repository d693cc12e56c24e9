package app.coroutines

import app.account.SessionTask
import app.analytics2.AnalyticsHelper
import app.resources5.InkBalanceManager
import app.base.SuspendAction
import app.dispatchers.AppDispatchers
import app.notification.AppNotificationManager
import app.preferences.PreferenceReader
import auth.SessionParams
import app.analytics.UnlockAnalytics
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.MessageTokenRepository
import com.lantania.data.repository.auth.SessionRepository
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.repository.series.SeriesKeyTierModelRepository
import com.lantania.data.repository.series.SeriesRepository
import kotlinx.coroutines.withContext

/**
 * Runs one of two tasks on a coroutine dispatcher; [kind] selects which.
 *
 * Kind 0 unlocks an episode through [UnlockEpisodeCoroutine]; its dependencies are the session
 * manager, the Ink balance manager, the series unlock use case, the key tier repository, the
 * series repository and the unlock analytics.
 *
 * Kind 1 runs a session task; its dependencies are the preference, the analytics helper, the
 * notification manager, the message token repository, the session repository and the
 * download repository.
 */
class UnlockDispatcher private constructor(
    val kind: Int,
    val sessionManagerOrPreference: Any,
    val balanceManagerOrAnalytics: Any,
    val unlockUseCaseOrNotifications: Any,
    val keyTierOrTokenRepository: Any,
    val seriesOrSessionRepository: Any,
    val unlockAnalyticsOrDownloads: Any,
) : SuspendAction() {

    /**
     * Argument order fixes which shared field holds which dependency; UnlockEpisodeCoroutine casts
     * each field by position, so swapping two arguments breaks the unlock at runtime.
     */
    constructor(
        sessionManager: SessionManager,
        userBalanceManager: InkBalanceManager,
        seriesUnlockUseCase: SeriesUnlockUseCase,
        seriesKeyTierRepository: SeriesKeyTierModelRepository,
        seriesRepository: SeriesRepository,
        unlockAnalytics: UnlockAnalytics,
    ) : this(
        0,
        sessionManager,
        userBalanceManager,
        seriesUnlockUseCase,
        seriesKeyTierRepository,
        seriesRepository,
        unlockAnalytics,
    )

    /**
     * Only the two public constructors set kind, so it is always 0 or 1 and the else branch is the
     * session task.
     */
    override suspend fun execute(params: Any): Any? {
        return when (kind) {
            0 -> {
                // This cast runs before the dispatcher switch and outside runCatching, so wrong
                // params throw from execute instead of returning a failed Result.
                val unlockParams = params as EpisodeKeyParams
                val series = unlockParams.series
                val episode = unlockParams.episode
                val key = unlockParams.key
                val eventParams = unlockParams.eventParams
                // The unlock runs on io; invoke wraps its own failures, so this returns a
                // Result<UnlockStatus>.
                withContext(AppDispatchers.io) {
                    // The whole unlockParams is passed alongside its unpacked parts because the
                    // coroutine reads params.series for the discount removal.
                    UnlockEpisodeCoroutine(
                        this@UnlockDispatcher,
                        series,
                        episode,
                        unlockParams,
                        key,
                        eventParams,
                    ).invoke()
                }
            }
            else -> withContext(AppDispatchers.io, SessionTask(params as SessionParams, this, null))
        }
    }

    /**
     * Kind 1 reuses the same six fields for unrelated dependencies; the order here must match what
     * SessionTask reads from this dispatcher.
     */
    constructor(
        preference: PreferenceReader,
        analyticsHelper: AnalyticsHelper,
        notificationManager: AppNotificationManager,
        messageTokenRepository: MessageTokenRepository,
        sessionRepository: SessionRepository,
        downloadRepository: DownloadRepository,
    ) : this(
        1,
        preference,
        analyticsHelper,
        notificationManager,
        messageTokenRepository,
        sessionRepository,
        downloadRepository,
    )
}
