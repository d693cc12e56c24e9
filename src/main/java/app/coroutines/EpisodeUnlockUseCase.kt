/*
 * Unlocks an episode for the signed-in user. execute first runs checkConstraints, which may demand
 * a confirmation sheet, then calls unlockEpisode. unlockEpisode tries the key unlock through
 * seriesUnlockRepository. A 400 falls back to unlockWithFetchedTier, which fetches the key tier
 * and buys it with ink through purchaseKeyTier. A 409 at any step is reported as
 * UnlockResult(duplicated = true). Exceptions from checkConstraints escape execute directly, while
 * the later steps return failures inside a Result.
 */
package app.coroutines

import app.scope.CoroutineConfig
import app.usecase.AnalyticsEvent
import com.lantania.auth.SessionManager
import com.lantania.base.ErrorCode
import com.lantania.data.repository.series.SeriesKeyDataModelRepository
import com.lantania.data.repository.series.SeriesKeyTierModelRepository
import com.lantania.model.purchase.UnlockStatus
import com.lantania.exception.ApiException
import com.lantania.exception.EpisodeUnlockFailedException
import com.lantania.exception.NotEnoughInkException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.exception.UnlockConfirmNeededException
import com.lantania.model.EventParams
import com.lantania.model.purchase.KeyTier
import com.lantania.model.series.Episode
import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesKey
import com.lantania.model.series.UnlockResult
import flags.FeatureFlags
import kotlinx.coroutines.withContext

class EpisodeUnlockUseCase(
    val sessionManager: SessionManager,
    val featureFlags: FeatureFlags,
    val purchaseRepository: SeriesToggleUseCase,
    val seriesUnlockRepository: UnlockDispatcher,
    val seriesKeyRepository: SeriesActionUseCase,
    val seriesKeyDataModelRepository: SeriesKeyDataModelRepository,
    val seriesKeyTierRepository: SeriesKeyTierModelRepository
) : AnalyticsEvent<UnlockParams, Result<UnlockResult>>() {

    /**
     * Constraints are checked before any unlock request, so a signed-out user or a pending
     * confirmation sheet stops the flow without touching the network.
     */
    override suspend fun execute(params: UnlockParams): Result<UnlockResult> =
        withContext(CoroutineConfig.ioDispatcher) {
            checkConstraints(params.episode, params.key, params.disableConfirm)
            unlockEpisode(
                params.series,
                params.episode,
                params.key,
                params.disableConfirm,
                params.eventParams
            )
        }

    suspend fun unlockEpisode(
        series: Series,
        episode: Episode,
        key: SeriesKey,
        disableConfirm: Boolean,
        eventParams: EventParams
    ): Result<UnlockResult> = runCatching {
        val keyParams = EpisodeKeyParams(series, episode, key, eventParams)
        val keyResult = seriesUnlockRepository(keyParams)
        if (keyResult.isSuccess) {
            // The success value is cast to UnlockStatus, and a value of another type would fail
            // this Result with ClassCastException.
            val status = keyResult.getOrThrow() as UnlockStatus
            UnlockResult(usedKeyType = status.usedKeyType, isRentalUnlock = status.isRentalUnlock)
        } else {
            val keyError = keyResult.exceptionOrNull()!!
            // A 400 from the key unlock switches to buying the key tier; getOrThrow rethrows that
            // path's failure so the surrounding runCatching carries it out.
            if (keyError is ApiException && keyError.error.code == 400) {
                unlockWithFetchedTier(
                    series,
                    episode,
                    key,
                    disableConfirm,
                    eventParams
                ).getOrThrow()
            } else if (keyError is ApiException && keyError.error.code == 409) {
                // A 409 means the episode is already unlocked. It is marked unlocked through the
                // tier repository, the series keys are reloaded, and the result is flagged
                // duplicated instead of failing.
                seriesKeyTierRepository.updateEpisodeAsUnlocked(episode.id)
                val getKeysParams = SeriesUnlockParams(series, false)
                seriesKeyRepository.execute(getKeysParams)
                UnlockResult(duplicated = true)
            } else {
                throw keyError
            }
        }
    }

    /**
     * Example: timerDone true and mustPay false give forceRentBought true, so
     * enteringFreeTicketFlow is false whatever hasKey is; with timerDone false and hasKey true,
     * only the free ticket flow is entered.
     */
    fun checkConstraints(episode: Episode, key: SeriesKey, disableConfirm: Boolean) {
        val forceRentBought = key.timerDone && !key.mustPay
        val enteringFreeTicketFlow = !forceRentBought && key.hasKey

        if (!sessionManager.isUserAuthorized) {
            throw UnauthorizedAccessException()
        }
        // The wait-free sheet applies only to a locked, not must-pay, unscheduled episode whose
        // key's timer is done, and only while its flag is on; disableConfirm skips both sheets.
        if (!disableConfirm && episode.locked && !episode.mustPay &&
            episode.scheduledDate == null && forceRentBought && featureFlags.isEnabled("episodeWufSheet_v2")
        ) {
            throw UnlockConfirmNeededException("episodeWufSheet_v2", false)
        }
        if (!disableConfirm && episode.locked && enteringFreeTicketFlow &&
            featureFlags.isEnabled("episodeFreeTicketSheet")
        ) {
            // The second argument is true only when the key's expiring ticket type is FREE_RENTAL.
            throw UnlockConfirmNeededException(
                "episodeFreeTicketSheet",
                key.expireTicketType == FreeTicketsInfo.FreeTicketType.FREE_RENTAL
            )
        }
    }

    /**
     * Every argument after series is nullable, and a null one makes the purchase fail with
     * EpisodeUnlockFailedException carrying the fetched tier.
     */
    suspend fun unlockWithFetchedTier(
        series: Series,
        episode: Episode?,
        seriesKey: SeriesKey?,
        isAutoUnlock: Boolean?,
        eventParams: EventParams?
    ): Result<UnlockResult> = runCatching {
        if (!sessionManager.isUserAuthorized) {
            throw UnauthorizedAccessException()
        }
        val response = seriesKeyTierRepository.getKeyTier(series.id, episode?.id)
        // Only a failed tier lookup is recovered below; failures while purchasing propagate as they are.
        response.map { keyTier ->
            if (episode == null || seriesKey == null || isAutoUnlock == null || eventParams == null) {
                throw EpisodeUnlockFailedException(keyTier)
            }
            val forceRentBought = seriesKey.timerDone && !seriesKey.mustPay
            val enteringFreeTicketFlow = !forceRentBought && seriesKey.hasKey
            // This reads as !autoUnlock || (isAutoUnlock && (...)): a tier without auto unlock
            // always fails, and an auto unlock fails when the key is in the wait-free or free
            // ticket flow.
            if (!keyTier.autoUnlock || isAutoUnlock && (forceRentBought || enteringFreeTicketFlow)) {
                throw EpisodeUnlockFailedException(keyTier)
            }
            purchaseKeyTier(series, episode, seriesKey, keyTier, eventParams).getOrThrow()
        }.recoverCatching { e ->
            if (e !is ApiException || e.error.code != 409 || e.error.ecode == ErrorCode.geoRestricted) {
                throw e
            }
            UnlockResult(duplicated = true)
        }.getOrThrow()
    }

    suspend fun purchaseKeyTier(
        series: Series,
        episode: Episode,
        seriesKey: SeriesKey,
        keyTier: KeyTier,
        eventParams: EventParams
    ): Result<UnlockResult> = runCatching {
        // Only the first tier item's selling and retail prices are put into eventParams, and with
        // no items neither key is set.
        val keyTierPriceItem = keyTier.keyTierItems.firstOrNull()
        if (keyTierPriceItem != null) {
            eventParams.put("ink" to keyTierPriceItem.sellingPrice)
            eventParams.put("original_ink" to keyTierPriceItem.retailPrice)
        }
        val purchaseResult = purchaseRepository.execute(
            PurchaseInkParams(
                series,
                episode,
                1,
                true,
                keyTier.fingerprint,
                eventParams
            )
        ).map {
            UnlockResult(autoUnlock = true)
        }
        when {
            purchaseResult.isSuccess -> purchaseResult.getOrThrow()
            else -> {
                val purchaseError = purchaseResult.exceptionOrNull()!!
                when {
                    // A 409 from the purchase counts as duplicated with no ecode check, unlike the
                    // tier lookup's recovery.
                    purchaseError is ApiException && purchaseError.error.code == 409 ->
                        UnlockResult(duplicated = true)
                    // Both 400 cases attach the key tier to their exception, and any other 400 is
                    // rethrown unchanged.
                    purchaseError is ApiException &&
                            purchaseError.error.code == 400 &&
                            purchaseError.error.ecode == ErrorCode.notEnoughInk ->
                        throw NotEnoughInkException(keyTier, purchaseError.message)
                    purchaseError is ApiException &&
                            purchaseError.error.code == 400 &&
                            purchaseError.error.ecode == ErrorCode.unlockFailed ->
                        throw EpisodeUnlockFailedException(keyTier)
                    else -> throw purchaseError
                }
            }
        }
    }
}
