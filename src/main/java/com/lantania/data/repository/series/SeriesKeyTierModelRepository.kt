/*
 * Pairs the remote key-tier API with the local store: tier reads go straight to the remote source,
 * while unlocks, purchases and disabling auto-unlock call the remote first and write locally only
 * after it succeeds.
 */
package com.lantania.data.repository.series

import com.lantania.data.repository.LocalModelRepository
import com.lantania.model.purchase.UnlockStatus

class SeriesKeyTierModelRepository(
    private val localDataSource: SeriesKeyTierLocalDataSource,
    private val remoteDataSource: SeriesKeyTierRemoteDataSource
) : LocalModelRepository(), SeriesKeyTierRepository {

    override suspend fun getKeyTier(seriesId: Long, episodeId: Long?) =
        remoteDataSource.getSeriesKeyTier(seriesId, episodeId)

    /**
     * The remote UnlockStatus is returned unchanged; onSuccess only adds local syncing of ticket
     * counts and the episode's rental closing date.
     */
    override suspend fun unlockEpisode(seriesId: Long, episodeId: Long) =
        remoteDataSource.unlockEpisode(seriesId, episodeId).onSuccess {
            localDataSource.updateSeriesKey(
                seriesId,
                it.totalTicketCnt,
                it.expireTicketCnt,
                it.expireTicketDate
            )
            localDataSource.updateEpisodeAsUnlocked(episodeId, it.rentalClosingDate)
        }

    /**
     * Local only: marks the episode unlocked with no closing date and makes no remote call.
     */
    override suspend fun updateEpisodeAsUnlocked(episodeId: Long) =
        localDataSource.updateEpisodeAsUnlocked(episodeId, null)

    override suspend fun updateSeriesAutoUnlockState(seriesId: Long, updateState: Boolean): Result<Unit> = runCatching {
        // Only disabling goes to the server; enabling is recorded locally. getOrThrow turns a
        // remote failure into a failed Result, so the local write is skipped.
        if (!updateState) remoteDataSource.disableSeriesAutoUnlock(seriesId).getOrThrow()
        localDataSource.updateSeriesAutoUnlockState(seriesId, updateState)
        Unit
    }

    override suspend fun expireEpisodeRental(episodeId: Long) =
        localDataSource.expireEpisodeRental(episodeId)

    override suspend fun purchaseKeyTier(
        seriesId: Long,
        episodeId: Long?,
        keyCnt: Int,
        autoUnlock: Boolean,
        fingerprint: String
    ) = remoteDataSource.purchaseKeyTier(seriesId, episodeId, keyCnt, autoUnlock, fingerprint)
        .map {
            localDataSource.updateSeriesAutoUnlockState(seriesId, autoUnlock)
            localDataSource.updateEpisodeAsPurchased(seriesId, episodeId, keyCnt, it.closingDate)
            // The second flag is true when the purchase result carries no bulk unlock discount.
            UnlockStatus(it.status, it.bulkUnlockDiscount == null)
        }
}
