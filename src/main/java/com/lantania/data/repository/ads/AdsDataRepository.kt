/*
 * Implements AdsRepository as a pass-through: impression reports, advertising-ID updates and reads
 * go to the injected remote data source, whose Result comes back unchanged.
 */
package com.lantania.data.repository.ads

class AdsDataRepository(
    private val remoteDataSource: AdsRemoteDataSource
) : AdsRepository {
    override suspend fun sendEpisodeAdImpression(seriesId: Long, episodeId: Long): Result<Unit> =
        remoteDataSource.sendEpisodeAdImpression(seriesId, episodeId)

    /**
     * Forwards to updateUserAdvertisingId; only the method name differs.
     */
    override suspend fun updateAdvertisingId(adId: String): Result<Unit> =
        remoteDataSource.updateUserAdvertisingId(adId)

    override suspend fun getAdvertisingId(): Result<String?> =
        remoteDataSource.getAdvertisingId()
}
