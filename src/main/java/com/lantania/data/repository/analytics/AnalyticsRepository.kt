/*
 * Sets the analytics operations that callers use, and each one reports its outcome as a Result.
 */
package com.lantania.data.repository.analytics

import com.lantania.model.EventParams

interface AnalyticsRepository {
    suspend fun postAppAccessLog(): Result<Unit>
    suspend fun postUserSignUpLog(): Result<Unit>
    suspend fun sendFeaturedBannerImpressionEvent(layoutId: Long): Result<Unit>
    suspend fun sendFeaturedBannerClickEvent(layoutId: Long): Result<Unit>
    suspend fun getSeriesEventProperties(seriesId: Long, vararg properties: String): Result<EventParams>
    suspend fun getEpisodeEventProperties(seriesId: Long, episodeId: Long, vararg properties: String): Result<EventParams>
    /**
     * Leaving out seriesId sends null, and property names that follow the omitted seriesId must be
     * passed by name.
     */
    suspend fun getUserEventProperties(userId: Long, seriesId: Long? = null, vararg properties: String): Result<EventParams>
}
