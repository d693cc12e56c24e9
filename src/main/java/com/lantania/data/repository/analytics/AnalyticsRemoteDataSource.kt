/*
 * Declares the remote calls that the analytics repository forwards to: two log posts and two
 * banner events that return Result<Unit>, and three lookups that return EventParams for a series,
 * an episode or a user.
 */
package com.lantania.data.repository.analytics

import com.lantania.data.RemoteDataSource
import com.lantania.model.EventParams

interface AnalyticsRemoteDataSource : RemoteDataSource {
    suspend fun postAppAccessLog(): Result<Unit>
    suspend fun postUserSignUpLog(): Result<Unit>
    suspend fun sendFeaturedBannerImpressionEvent(layoutId: Long): Result<Unit>
    suspend fun sendFeaturedBannerClickEvent(layoutId: Long): Result<Unit>
    suspend fun getSeriesEventProperties(seriesId: Long, vararg properties: String): Result<EventParams>
    suspend fun getEpisodeEventProperties(seriesId: Long, episodeId: Long, vararg properties: String): Result<EventParams>
    /**
     * Unlike the repository method, seriesId has no default here.
     */
    suspend fun getUserEventProperties(userId: Long, seriesId: Long?, vararg properties: String): Result<EventParams>
}
