/*
 * Declares the Retrofit calls for a single series and its episodes. These cover details, whole and
 * paged episode lists, reading, liking, reporting and unlocking episodes, key tiers,
 * recommendations, collections and genres. They also cover the reader's subscription, mute and
 * private reading toggles. Most toggles come as a POST and DELETE pair on one path, so the client
 * sends only the change. Calls that return nothing complete with Unit and fail by throwing.
 */
package com.lantania.data.api.service

import android.os.Build
import com.lantania.data.api.model.collection.CollectionApiDataList
import com.lantania.data.api.model.genre.GenreApiData
import com.lantania.data.api.model.inbox.InboxGiftApiData
import com.lantania.data.api.model.purchase.KeyTierApiData
import com.lantania.data.api.model.series.EpisodeApiData
import com.lantania.data.api.model.series.EpisodeReadApiData
import com.lantania.data.api.model.series.PagedEpisodeApiDataList
import com.lantania.data.api.model.series.SeriesApiData
import com.lantania.data.api.model.series.SeriesMuteResultApiData
import com.lantania.data.api.model.series.UnlockResultApiData
import com.lantania.data.api.model.user.UserApiData
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.lantania.data.api.model.series.FreeTicketsApiData
import com.lantania.data.api.model.series.KeyTimerApiData

interface SeriesService {

    /**
     * Kotlin fills in the defaults at the call site, so os carries the device SDK level, and a
     * null xref or ifa is left out of the URL. iea=true is always sent.
     */
    @GET("v3/series/{id}?iea=true")
    suspend fun getSeries(
        @Path("id") seriesId: Long,
        @Query("os") sdkInt: Int = Build.VERSION.SDK_INT,
        @Query("xref") xref: String? = null,
        @Query("ifa") advertisingId: String? = null
    ): SeriesApiData

    /**
     * All three ids go into the path, and the response decodes as InboxGiftApiData.
     */
    @POST("v3/series/{seriesId}/episodes/{episodeId}/reading-campaign/{heroInboxId}")
    suspend fun checkReadingCampaignRewardEarned(
        @Path("seriesId") seriesId: Long,
        @Path("episodeId") episodeId: Long,
        @Path("heroInboxId") heroInboxId: Long
    ): InboxGiftApiData

    @DELETE("v3/series/{id}/auto-unlock")
    suspend fun requestAutoUnlockDisable(
        @Path("id") seriesId: Long
    )

    /**
     * Paging is driven by the caller's map, unlike getEpisodeList, which returns the whole list in
     * one response.
     */
    @GET("v3/series/{id}/episodes-pagination")
    suspend fun getEpisodePagedList(
        @Path("id") seriesId: Long,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedEpisodeApiDataList

    @GET("v3/series/{id}/episodes?ics=true&iea=true")
    suspend fun getEpisodeList(
        @Path("id") seriesId: Long,
    ): List<EpisodeApiData>

    /**
     * The only v4 path in this interface, with ics=true fixed.
     */
    @GET("v4/series/{seriesId}/episodes/{epId}?ics=true")
    suspend fun getEpisode(
        @Path("seriesId") seriesId: Long,
        @Path("epId") episodeId: Long
    ): EpisodeApiData

    /**
     * Retrofit writes locked as true or false in the query string.
     */
    @PUT("v3/series/{seriesId}/episodes/{epId}/read")
    suspend fun markEpisodeAsRead(
        @Path("seriesId") seriesId: Long,
        @Path("epId") episodeId: Long,
        @Query("locked") isLocked: Boolean
    ): EpisodeReadApiData

    /**
     * Like and unlike share this path and differ only by HTTP method.
     */
    @POST("v3/series/{seriesId}/episodes/{epId}/likes")
    suspend fun markEpisodeAsLike(
        @Path("seriesId") seriesId: Long,
        @Path("epId") episodeId: Long
    )

    @DELETE("v3/series/{seriesId}/episodes/{epId}/likes")
    suspend fun unmarkLikeFromEpisode(
        @Path("seriesId") seriesId: Long,
        @Path("epId") episodeId: Long
    )

    @POST("v3/series/{seriesId}/episodes/{episodeId}/impression")
    suspend fun sendEpisodeAdImpression(
        @Path("seriesId") seriesId: Long,
        @Path("episodeId") episodeId: Long
    )

    /**
     * A null episodeId drops episode_id from the URL, leaving only the fixed filter and ob values.
     */
    @GET("v3/series/{seriesId}/unlocking-tiers-v2?filter=true&ob=false")
    suspend fun getKeyTier(
        @Path("seriesId") seriesId: Long,
        @Query("episode_id") episodeId: Long?
    ): KeyTierApiData

    /**
     * The type string is URL-encoded into the last path segment.
     */
    @POST("v3/series/{seriesId}/episodes/{episodeId}/report/{type}")
    suspend fun reportEpisode(
        @Path("seriesId") seriesId: Long,
        @Path("episodeId") episodeId: Long,
        @Path("type") type: String
    )

    /**
     * use_correct_key_cnt=true is always sent, and the outcome decodes as UnlockResultApiData.
     */
    @POST("v3/series/{seriesId}/episodes/{epId}/unlock?use_correct_key_cnt=true")
    suspend fun unlockEpisode(
        @Path("seriesId") seriesId: Long,
        @Path("epId") episodeId: Long
    ): UnlockResultApiData

    @GET("v3/series/{id}/collections")
    suspend fun getSeriesCollections(
        @Path("id") seriesId: Long
    ): CollectionApiDataList

    /**
     * max defaults to 6, so getSeriesRecommendations(id, true) requests
     * recommendations?on_series=true&max=6.
     */
    @GET("v3/series/{id}/recommendations")
    suspend fun getSeriesRecommendations(
        @Path("id") seriesId: Long,
        @Query("on_series") onSeries: Boolean,
        @Query("max") max: Int = 6,
    ): List<SeriesApiData>

    @GET("v3/series/{id}/genres")
    suspend fun getSeriesGenres(
        @Path("id") seriesId: Long
    ): List<GenreApiData>

    /**
     * Subscribe and unsubscribe share this path, and getSubscriberList sends a GET to it.
     */
    @POST("v3/series/{id}/subscriptions")
    suspend fun subscribeSeries(
        @Path("id") seriesId: Long
    )

    @DELETE("v3/series/{id}/subscriptions")
    suspend fun unsubscribeSeries(
        @Path("id") seriesId: Long
    )

    @POST("v3/series/{id}/private-reading")
    suspend fun startSeriesPrivateReading(
        @Path("id") id: Long
    )

    @DELETE("v3/series/{id}/private-reading")
    suspend fun stopSeriesPrivateReading(
        @Path("id") id: Long
    )

    /**
     * Unlike subscribe, both mute calls return a SeriesMuteResultApiData body.
     */
    @POST("v3/series/{id}/mute/subscription")
    suspend fun muteSeries(
        @Path("id") seriesId: Long
    ): SeriesMuteResultApiData

    @DELETE("v3/series/{id}/mute/subscription")
    suspend fun unmuteSeries(
        @Path("id") seriesId: Long
    ): SeriesMuteResultApiData

    @GET("v3/series/{id}/subscriptions")
    suspend fun getSubscriberList(
        @Path("id") seriesId: Long
    ): List<UserApiData>

    /**
     * Same endpoints as UserService.getFreeTickets and startKeyTimer.
     */
    @GET("v3/user/series/{seriesId}/free-tickets")
    suspend fun getFreeTickets(
        @Path("seriesId") seriesId: Long,
        @Query("helix_push_id") helixPushId: String,
        @Query("inbox_id") inboxId: String
    ): FreeTicketsApiData

    @POST("v3/user/series/{seriesId}/key-timers")
    suspend fun startKeyTimer(@Path("seriesId") seriesId: Long): KeyTimerApiData
}
