/*
 * Declares Retrofit endpoints for analytics: PUTs that count a featured banner's impressions and
 * clicks by id, GETs that return series, episode or user event properties as an undecoded
 * JsonObject, and body-less POSTs for sign-up and access logs. As suspend functions, they throw
 * HttpException on a non-2xx response instead of returning it.
 */
package com.lantania.data.api.service

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import kotlinx.serialization.json.JsonObject

interface AnalyticsService {

    @PUT("v3/banners/featured/{id}/impressions")
    suspend fun featuredBannerImpression(@Path("id") id: Long)

    @PUT("v3/banners/featured/{id}/clicks")
    suspend fun featuredBannerClicked(@Path("id") id: Long)

    @GET("v3/series/{seriesId}/event-properties")
    suspend fun getSeriesEventProperties(
        @Path("seriesId") seriesId: Long,
        @Query("fields") fields: String
    ): JsonObject

    @GET("v3/series/{seriesId}/episodes/{episodeId}/event-properties")
    suspend fun getEpisodeEventProperties(
        @Path("seriesId") seriesId: Long,
        @Path("episodeId") episodeId: Long,
        @Query("fields") fields: String
    ): JsonObject

    /**
     * A null seriesId makes Retrofit leave out the series_id query parameter, so the request then
     * carries only fields.
     */
    @GET("v3/users/{userId}/event-properties")
    suspend fun getUserEventProperties(
        @Path("userId") userId: Long,
        @Query("fields") fields: String,
        @Query("series_id") seriesId: Long?
    ): JsonObject

    @POST("v3/logs/signup")
    suspend fun postSignUpLog()

    @POST("v3/logs/access")
    suspend fun postAccessLog()
}
