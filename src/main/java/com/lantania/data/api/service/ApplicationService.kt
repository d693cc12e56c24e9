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

interface ApplicationService {

    /**
     * The leading slash makes this path resolve from the host root, so any path prefix in the base
     * URL is dropped, unlike the relative paths here.
     */
    @GET("/languages")
    suspend fun getSupportLanguages(): List<LanguageApiData>

    /**
     * iac and ispa are always sent as true, and the options entries are added after them.
     */
    @GET("v3/announcements/latest?iac=true&ispa=true")
    suspend fun getAnnouncement(@QueryMap options: Map<String, Any>): AnnouncementApiData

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
}
