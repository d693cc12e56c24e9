package app.coroutines

import app.analytics2.UnlockType
import app.resources5.InkBalanceManager
import app.analytics.TrackUnlockJob
import app.analytics.UnlockAnalytics
import com.lantania.auth.SessionManager
import com.lantania.data.repository.series.SeriesKeyTierModelRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.EventParams
import com.lantania.model.purchase.UnlockStatus
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesKey

/**
 * Unlocks an episode for a logged-in user.
 *
 * Steps:
 * - Verifying session authentication
 * - Invoking the repository call to unlock the episode
 * - Passing the series and its must-pay flag to the series unlock use case
 * - Clearing the bulk unlock discount when the unlock status asks for it
 * - Updating the user's Ink balance
 * - Tracking the unlock
 *
 * Any failure, including a failed unlock, ends up in the returned [Result].
 *
 * @property parent Parent [UnlockDispatcher] providing all services (session, balance, repositories)
 * @property series [Series] containing the episode being unlocked.
 * @property episode [Episode] being unlocked.
 * @property params [EpisodeKeyParams] the unlock was requested with.
 * @property key Metadata about the episode key (timer, auto-unlock)
 * @property eventParams Analytics parameters collected before launching unlock
 */
internal class UnlockEpisodeCoroutine(
    private val parent: UnlockDispatcher,
    private val series: Series,
    private val episode: Episode,
    private val params: EpisodeKeyParams,
    private val key: SeriesKey,
    private val eventParams: EventParams,
) {
    suspend operator fun invoke(): Result<UnlockStatus> = runCatching {
        // Every cast below assumes the kind-0 UnlockDispatcher constructor; a mismatch throws
        // inside runCatching and comes back as a failed Result.
        if (!(parent.sessionManagerOrPreference as SessionManager).isUserAuthorized) {
            throw UnauthorizedAccessException()
        }
        // getOrThrow rethrows a failed unlock, so the use case, discount removal, balance update
        // and tracking never run after one.
        val unlockStatus =
            (parent.keyTierOrTokenRepository as SeriesKeyTierModelRepository)
                .unlockEpisode(series.id, episode.id).getOrThrow()
        (parent.unlockUseCaseOrNotifications as SeriesActionUseCase).execute(
            SeriesUnlockParams(series, episode.mustPay)
        )
        // params.series is the same object as series when built by UnlockDispatcher, so this
        // clears the discount on the unlocked episode's series.
        if (unlockStatus.clearBulkUnlockDiscount) {
            (parent.seriesOrSessionRepository as SeriesRepository)
                .removeBulkUnlockDiscount(params.series.id)
        }
        (parent.balanceManagerOrAnalytics as InkBalanceManager).publishInkBalance(unlockStatus.inkBalance)
        // Track the Unlock
        val tracker = parent.unlockAnalyticsOrDownloads as UnlockAnalytics
        val isAutoUnlock = key.autoUnlock
        // A finished timer counts as wait-until-free; anything else is reported as a free unlock.
        val unlockType = if (key.timerDone) UnlockType.WUF else UnlockType.FREE
        TrackUnlockJob(1, isAutoUnlock, unlockType, series, episode, eventParams, tracker).trackUnlock()
        // A throw from tracking also yields a failure, after the unlock and balance update have
        // already run.
        unlockStatus
    }
}
