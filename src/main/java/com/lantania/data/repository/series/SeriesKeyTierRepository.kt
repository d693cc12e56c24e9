/*
 * Declares the suspend operations for a series' key tiers: fetching and purchasing tiers,
 * unlocking an episode, toggling auto-unlock and changing episode rental or unlock state, each
 * wrapped in Result.
 */
package com.lantania.data.repository.series

interface SeriesKeyTierRepository {
    suspend fun getKeyTier(seriesId : Long, episodeId: Long?): Result<Any>
    suspend fun purchaseKeyTier(seriesId : Long, episodeId: Long?, keyCnt: Int, autoUnlock: Boolean, fingerprint: String): Result<Any>
    suspend fun unlockEpisode(seriesId: Long, episodeId: Long): Result<Any>
    suspend fun updateSeriesAutoUnlockState(seriesId: Long, updateState : Boolean): Result<Unit>
    suspend fun expireEpisodeRental(episodeId: Long): Result<Unit>
    suspend fun updateEpisodeAsUnlocked(episodeId: Long): Result<Unit>
}
