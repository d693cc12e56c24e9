/*
 * Declares the remote key-tier calls the repository builds on: reading tiers, unlocking an
 * episode, disabling auto-unlock and buying keys, each returning a Result.
 */
package com.lantania.data.repository.series

import com.lantania.data.RemoteDataSource
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierPurchaseResult
import com.lantania.model.purchase.UnlockStatus

interface SeriesKeyTierRemoteDataSource : RemoteDataSource {
    suspend fun getSeriesKeyTier(seriesId: Long, episodeId: Long?): Result<KeyTier>
    suspend fun unlockEpisode(seriesId: Long, episodeId: Long): Result<UnlockStatus>
    suspend fun disableSeriesAutoUnlock(seriesId: Long): Result<Unit>
    /**
     * fingerprint is nullable here, while the repository always passes a non-null String.
     */
    suspend fun purchaseKeyTier(
        seriesId: Long,
        episodeId: Long?,
        keyCnt: Int,
        autoUnlock: Boolean,
        fingerprint: String?
    ): Result<KeyTierPurchaseResult>
}
