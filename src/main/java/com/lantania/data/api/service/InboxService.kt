/*
 * Declares Retrofit endpoints for the inbox: paged messages and activity logs, single message
 * lookup, claiming free episodes and gifts, read and viewed markers, removal, badge status and
 * reading campaigns. Messages and activity logs page by a page size and a token string rather than
 * by a page number.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.inbox.InboxActivityLogListApiData
import com.lantania.data.api.model.inbox.InboxBadgeStatusApiData
import com.lantania.data.api.model.inbox.InboxGiftApiData
import com.lantania.data.api.model.inbox.InboxGiftClaimedApiData
import com.lantania.data.api.model.inbox.InboxMessageApiData
import com.lantania.data.api.model.inbox.InboxMessageListApiData
import com.lantania.data.api.model.inbox.InboxUnreadCountApiData
import com.lantania.data.api.model.marketing.ReadingCampaignApiData
import com.lantania.extensions.offsetTime
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.TimeZone

interface InboxService {

    /**
     * lastToken is a non-null String, so last_token is sent on every request, together with the
     * fixed ife and iwe flags.
     */
    @GET("v3/inbox/messages-pagination?ife=true&iwe=true")
    suspend fun getMessages(@Query("page_size") pageSize: Int, @Query("last_token") lastToken: String): InboxMessageListApiData

    @GET("v3/inbox/messages/{heroInboxMessageId}")
    suspend fun getMessage(@Path("heroInboxMessageId") id: Long): InboxMessageApiData

    @POST("v3/inbox/{msgId}/claim/{series}")
    suspend fun claimInboxFreeEpisode(@Path("msgId") msgId: Long, @Path("series") seriesId: Long): InboxGiftClaimedApiData

    /**
     * Marking one message read returns an InboxUnreadCountApiData, while markInboxMessageAllViewed
     * returns nothing.
     */
    @PUT("v3/inbox/{msgId}/read")
    suspend fun markInboxMessageView(@Path("msgId") msgId: Long): InboxUnreadCountApiData

    @PUT("v3/inbox/mark-viewed")
    suspend fun markInboxMessageAllViewed()

    @DELETE("v3/inbox/{msgId}")
    suspend fun removeMessage(@Path("msgId") msgId: Long)

    @GET("v3/activities/pagination")
    suspend fun getActivityLogs(@Query("page_size") pageSize: Int, @Query("last_token") lastToken: String): InboxActivityLogListApiData

    @PUT("v3/activities/{id}/viewed")
    suspend fun markActivityLogViewed(@Path("id") id: Long)

    @PUT("v3/activities/mark-viewed")
    suspend fun markActivityLogAllViewed()

    @PUT("v3/activities/mark-counts")
    suspend fun resetActivityLogNewCount()

    /**
     * Unlike the X-Offset-Time header in AuthService, the offset goes out here as the offset_time
     * query parameter, computed from the default time zone at each call unless the caller passes
     * one.
     */
    @GET("v3/gifts/free")
    suspend fun getFreeGifts(@Query("offset_time") offsetTime: Long = TimeZone.getDefault().offsetTime()): List<InboxGiftApiData>

    @PUT("v3/gifts/free/{id}/claim")
    suspend fun claimFreeGift(@Path("id") id: Long)

    @GET("v3/notification/status")
    suspend fun getInboxBadgeStatus(@QueryMap options: Map<String, @JvmSuppressWildcards Any>): InboxBadgeStatusApiData

    @GET("v3/inbox/reading-campaigns")
    suspend fun getReadingCampaigns(): List<ReadingCampaignApiData>
}
