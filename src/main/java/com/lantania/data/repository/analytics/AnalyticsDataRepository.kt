/*
 * Implements AnalyticsRepository by forwarding each call, with its arguments unchanged, to the
 * injected AnalyticsRemoteDataSource. It returns that source's Result as is, so failures reach the
 * caller without retry or mapping here.
 */
package com.lantania.data.repository.analytics

import com.lantania.model.EventParams

class AnalyticsDataRepository(
    private val remoteDataSource: AnalyticsRemoteDataSource
) : AnalyticsRepository {

    override suspend fun postAppAccessLog(): Result<Unit> =
        remoteDataSource.postAppAccessLog()

    override suspend fun postUserSignUpLog(): Result<Unit> =
        remoteDataSource.postUserSignUpLog()

    override suspend fun sendFeaturedBannerImpressionEvent(layoutId: Long): Result<Unit> =
        remoteDataSource.sendFeaturedBannerImpressionEvent(layoutId)

    override suspend fun sendFeaturedBannerClickEvent(layoutId: Long): Result<Unit> =
        remoteDataSource.sendFeaturedBannerClickEvent(layoutId)

    /**
     * The spread operator passes the received property names on as separate vararg values, because
     * the array itself cannot be passed as a vararg String.
     */
    override suspend fun getSeriesEventProperties(seriesId: Long, vararg properties: String): Result<EventParams> =
        remoteDataSource.getSeriesEventProperties(seriesId, *properties)

    override suspend fun getEpisodeEventProperties(
        seriesId: Long,
        episodeId: Long,
        vararg properties: String
    ): Result<EventParams> = remoteDataSource.getEpisodeEventProperties(seriesId, episodeId, *properties)

    /**
     * seriesId takes its null default from AnalyticsRepository, since an override cannot restate
     * defaults, and the remote call always receives it explicitly.
     */
    override suspend fun getUserEventProperties(
        userId: Long,
        seriesId: Long?,
        vararg properties: String
    ): Result<EventParams> = remoteDataSource.getUserEventProperties(userId, seriesId, *properties)
}
