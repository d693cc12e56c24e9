/*
 * Declares suspending operations on a series' key tiers: reading a tier, buying one, unlocking an
 * episode and marking an episode unlocked.
 */
package com.lantania.data.repository.series

import com.lantania.data.LocalDataSource
import com.lantania.data.Result
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.UnlockStatus

interface SeriesKeyTierDataSource : LocalDataSource {

    suspend fun getKeyTier(seriesId: Long, episodeId: Long?): Result<KeyTier>

    /**
     * Unlike its siblings, returns no Result.
     */
    suspend fun updateEpisodeAsUnlocked(episodeId: Long)

    suspend fun purchaseKeyTier(
        seriesId: Long,
        episodeId: Long?,
        amount: Int,
        convertToTicket: Boolean,
        source: String?
    ): Result<UnlockStatus>

    suspend fun unlockEpisode(seriesId: Long, episodeId: Long): Result<UnlockStatus>
}
