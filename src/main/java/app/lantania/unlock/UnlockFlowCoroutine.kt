/*
 * Suspend functions wrap unlock-related use cases and repositories in Result: switching
 * environment, loading an episode with its content, fetching free tickets and handling earning
 * events. The first three catch any throw with runCatching. processEarningEvent returns the
 * repository's Result and applies side effects only on success. Background work such as earning
 * analytics and unlock tracking goes to GlobalScope on the IO dispatcher, so the caller does not
 * wait for it.
 */
package app.lantania.unlock

import android.util.Log

import com.lantania.exception.UnauthorizedAccessException
import com.lantania.model.ads.EarningReward
import com.lantania.model.series.EpisodeContent

import app.coroutines.DispatchingUseCase
import app.coroutines.EpisodeContentParams
import app.coroutines.InboxPushParams
import app.coroutines.SeriesActionUseCase

import app.analytics2.UnlockType
import auth.ClearDataParams
import auth.EmailAuthParams
import app.di.AppEnvironment
import app.di.EnvironmentConfigs
import app.log.Logger
import app.scope.CoroutineConfig

import earning.EarningEvent
import earning.EarningViewModel
import earning.OfferWallTimestamp
import earning.WatchToEarn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun setEnvironment(
    context: UnlockContext,
    environment: AppEnvironment,
): Result<Unit> =
    runCatching {
        // Data is cleared only for an authorized session. currentEnvironment is assigned last, so
        // any earlier throw returns a failure and leaves the environment unchanged.
        if (context.sessionManager.isUserAuthorized()) {
            context.rewardSource.execute(ClearDataParams(true))
        }
        // deferredAction is invoked as a function on the IO dispatcher, and the caller suspends
        // until it completes.
        withContext(CoroutineConfig.ioDispatcher) { context.deferredAction() }
        context.progressSource.execute(EmailAuthParams)
        EnvironmentConfigs.currentEnvironment = environment
    }

suspend fun loadEpisodeContent(
    scope: CoroutineScope,
    useCase: DispatchingUseCase,
    params: EpisodeContentParams,
): Result<EpisodeContent> =
    runCatching {
        // Both requests start before either is awaited, so they run concurrently in the given
        // scope.
        val episodeDeferred = scope.async { fetchEpisode(useCase, params) }
        val contentDeferred = scope.async { fetchEpisodeContent(useCase, params) }
        // The episode is unwrapped first, so its failure is thrown before the content is awaited.
        // onFailure then logs the series and episode ids.
        val episode = episodeDeferred.await().getOrThrow()
        val content = contentDeferred.await().getOrThrow()
        EpisodeContent(episode, contents = content)
    }.onFailure { throwable ->
        Logger.prepare()
        Logger.log(
            Log.ERROR,
            throwable,
            "Failed to get episode content(seriesId = ${params.seriesId}, episodeId = ${params.episodeId})",
        )
    }

suspend fun fetchFreeTickets(
    useCase: SeriesActionUseCase,
    params: InboxPushParams,
): Result<List<*>> =
    runCatching {
        // This throw is caught by runCatching and returned as a failure result.
        if (!useCase.dependency.isUserAuthorized()) {
            throw UnauthorizedAccessException()
        }
        val repository = useCase.repository
        val freeTickets = repository.getFreeTickets(params.seriesId, params.helixPushId, params.inboxId)
        // The sync runs only after the tickets are fetched. If it throws, those tickets are
        // discarded and a failure is returned.
        repository.syncSeriesKeyData(params.seriesId)
        freeTickets
    }

suspend fun processEarningEvent(
    event: EarningEvent,
    viewModel: EarningViewModel,
): Result<EarningReward> {
    // An offer-wall event flushes with its timestamp and 0. A watch-to-earn event claims with its
    // uuid and the episode id.
    val result =
        when (event) {
            is OfferWallTimestamp ->
                viewModel.earningRepository.flushEarningTransaction("TAPJOY", event.timestamp, 0)

            is WatchToEarn ->
                viewModel.earningRepository.claimWatchToEarnReward("IRON_SOURCE", event.uuid, event.episode.id)
        }
    if (event is OfferWallTimestamp && result.isSuccess) {
        val reward = result.getOrThrow()
        // A reward amount of 0 skips both steps. An amount of 50 launches sendEarningEvent with 50
        // and calls updateBalance(50) without waiting for the launch.
        if (reward.amount > 0) {
            GlobalScope.launch(CoroutineConfig.ioDispatcher) {
                sendEarningEvent(viewModel, reward.amount)
            }
            viewModel.userBalanceManager.updateBalance(reward.amount)
        }
    }

    if (event is WatchToEarn && result.isSuccess) {
        val reward = result.getOrThrow()
        // The discount removal completes before tracking is launched.
        if (reward.clearBulkUnlockDiscount) {
            viewModel.seriesRepository.removeBulkUnlockDiscount(event.series.id)
        }
        val earningHelper = viewModel.earningHelper
        if (event.episode != null) {
            GlobalScope.launch(CoroutineConfig.ioDispatcher) {
                trackUnlockJob(
                    event.autoUnlock,
                    UnlockType.AD,
                    event.series,
                    event.episode,
                    eventParams = event.eventParams,
                    earningHelper = earningHelper,
                )
            }
        }
    }
    // A failed result is returned untouched, with no side effects applied.
    return result
}
