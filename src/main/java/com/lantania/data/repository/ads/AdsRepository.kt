/*
 * Declares the ad operations callers depend on; AdsDataRepository implements them and
 * AdsRepositoryModule binds it.
 */
package com.lantania.data.repository.ads

interface AdsRepository {
    suspend fun sendEpisodeAdImpression(seriesId: Long, episodeId: Long): Result<Unit>
    suspend fun updateAdvertisingId(adId: String): Result<Unit>
    suspend fun getAdvertisingId(): Result<String?>
}
