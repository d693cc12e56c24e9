package app.coroutines

import app.resources5.InkBalanceManager
import app.base.SuspendAction
import dispatchers.AppDispatchers
import app.analytics.UnlockAnalytics
import com.lantania.auth.SessionManager
import com.lantania.data.repository.series.SeriesKeyTierModelRepository
import com.lantania.data.repository.series.SeriesRepository
import kotlinx.coroutines.withContext

/**
 * Unlocks an episode through [UnlockEpisodeCoroutine] on the IO dispatcher (kind 0, the one kind
 * the graph builds); its dependencies are the session manager, the Ink balance manager, the
 * series unlock use case (a SeriesActionUseCase over the series key repository and the WUF
 * reminder scheduler), the key tier repository, the series repository and the unlock analytics.
 * (An older kind 1, a session task over types that no longer exist, is not kept.)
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
        seriesUnlockUseCase: SeriesActionUseCase,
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
     * Only the public constructor sets kind, so it is always 0 and the else branch is never
     * taken.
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
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
