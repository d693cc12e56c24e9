/*
 * Suspend contract for a series' key data: reading and syncing it, key timers, unlocking episodes
 * and buying key tiers. Every call returns a Result except deleteAll and updateEpisodeAsUnlocked,
 * which return nothing.
 */
package com.lantania.data.repository.series

import com.lantania.data.Result
import com.lantania.model.purchase.BalanceStatus
import com.lantania.model.purchase.KeyTier
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKeyData

interface SeriesKeyRepository {

    suspend fun deleteAll()

    suspend fun updateEpisodeAsUnlocked(episodeId: Long)

    /**
     * Callers may pass only seriesId, in which case episodeId defaults to null and refresh
     * defaults to false.
     */
    suspend fun getSeriesKeyData(
        seriesId: Long,
        episodeId: Long? = null,
        refresh: Boolean = false
    ): Result<SeriesKeyData>

    suspend fun updateSeriesKeyTimer(seriesId: Long, timer: KeyTimer): Result<Unit>

    suspend fun syncSeriesKeyData(seriesId: Long): Result<Unit>

    suspend fun startKeyTimer(seriesId: Long): Result<Unit>

    suspend fun unlockEpisode(seriesId: Long, episodeId: Long): Result<BalanceStatus>

    suspend fun getKeyTier(seriesId: Long, tierId: Long): Result<KeyTier>

    suspend fun purchaseKeyTier(
        seriesId: Long,
        tierId: Long,
        pricingId: Int,
        subscribe: Boolean,
        token: String
    ): Result<BalanceStatus>
}
