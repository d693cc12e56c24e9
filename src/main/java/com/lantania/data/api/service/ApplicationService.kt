/*
 * Declares Retrofit endpoints for app-wide data: supported languages, the latest announcement,
 * paged and pinned notices, app settings, report types, URL parsing and a report POSTed to slack,
 * plus the free-reward earning calls. The earning calls put a type string in the path, so
 * check-in, check-out, ads confirmation and flush for one type share that segment. Calls returning
 * Unit ignore the response body, and any non-2xx reply surfaces as an HttpException.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.app.AnnouncementApiData
import com.lantania.data.api.model.app.AppSettingsApiData
import com.lantania.data.api.model.app.LanguageApiData
import com.lantania.data.api.model.app.LinkPathApiData
import com.lantania.data.api.model.app.PagedNoticeApiDataList
import com.lantania.data.api.model.app.PinnedNoticeApiDataList
import com.lantania.data.api.model.app.ReportApiData
import com.lantania.data.api.post.ReportBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.lantania.data.api.post.EarnBody
import com.lantania.data.model.ads.EarningRewardEntity
import com.lantania.data.model.ads.InkEarningStatusEntity
import com.lantania.data.model.ads.UnclaimedReward
import retrofit2.http.Path

interface ApplicationService {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the relative paths used elsewhere.
     */
    @GET("/languages")
    suspend fun getSupportLanguages(): List<LanguageApiData>

    /**
     * The fixed iac and ispa parameters are always sent, and options entries are appended after
     * them; JvmSuppressWildcards is needed because Retrofit rejects wildcard parameter types,
     * which Kotlin would otherwise emit for Any.
     */
    @GET("v3/announcements/latest?iac=true&ispa=true")
    suspend fun getAnnouncement(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): AnnouncementApiData

    @GET("v3/notices")
    suspend fun getNoticeList(@Query("page") pageNum: Int, @Query("since") since: Long): PagedNoticeApiDataList

    @GET("v3/notices/pinned")
    suspend fun getPinnedNoticeList(): PinnedNoticeApiDataList

    @GET("app-settings")
    suspend fun getSettings(): AppSettingsApiData

    @POST("slack")
    suspend fun sendSlackReport(@Body body: ReportBody)

    @GET("report-types")
    suspend fun getReportTypes(): List<ReportApiData>

    @GET("parse-url")
    suspend fun parseUrl(@Query("url") url: String): LinkPathApiData

    /**
     * The earning endpoints of UserService, decoded into the cache-side entities.
     */
    @GET("v3/user/preload-counts")
    suspend fun getFreeInkStatus(): InkEarningStatusEntity

    @POST("v3/user/earn/mark-claimed")
    suspend fun confirmUnclaimedRewards(): UnclaimedReward

    @POST("v3/user/earn/check-in/{type}")
    suspend fun checkInEarningPlatform(@Path("type") type: String)

    @POST("v3/user/earn/check-out/{type}")
    suspend fun checkOutEarningPlatform(@Path("type") type: String)

    @POST("v3/user/earn/ads/{type}")
    suspend fun confirmFreeReward(
        @Path("type") type: String,
        @Body body: EarnBody
    ): EarningRewardEntity

    @POST("v3/user/earn/flush/{type}")
    suspend fun flushEarningPlatformReward(
        @Path("type") type: String,
        @Body body: EarnBody
    ): EarningRewardEntity
}
