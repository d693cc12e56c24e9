/*
 * Declares the calls for reader support of creators: how much the user has given, a creator's
 * support info and stats, paged supporters and support messages, sending support, and replying to
 * a message. Sending support POSTs to the same path that getCreatorSupportStats reads. Both return
 * SupportStatsApiData, so the reply to a send has the same shape as a fresh stats read.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.support.CreatorSupportInfoApiData
import com.lantania.data.api.model.support.PagedSupportMessageApiDataList
import com.lantania.data.api.model.support.PagedSupporterApiDataList
import com.lantania.data.api.model.support.SupportResultApiData
import com.lantania.data.api.model.support.SupportStatsApiData
import com.lantania.data.api.post.SupportBody
import com.lantania.data.api.post.SupportReplyBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SupportService {

    /**
     * This path is user/tips, with singular user and plural tips, distinct from the users/{id}/tip
     * path used below.
     */
    @GET("v3/user/tips/{id}")
    suspend fun getUserSupportedAmount(
        @Path("id") creatorId: Long
    ): SupportResultApiData

    @GET("v3/users/{userId}/support")
    suspend fun getCreatorSupportInfo(
        @Path("userId") userId: Long
    ): CreatorSupportInfoApiData

    @GET("v3/users/{id}/tip")
    suspend fun getCreatorSupportStats(
        @Path("id") creatorId: Long
    ): SupportStatsApiData

    @GET("v3/users/{id}/tippers")
    suspend fun getSupporterList(
        @Path("id") creatorId: Long,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedSupporterApiDataList

    @POST("v3/users/{id}/tip")
    suspend fun supportCreator(
        @Path("id") creatorId: Long,
        @Body body: SupportBody
    ): SupportStatsApiData

    /**
     * ias=true is fixed in the URL, and paging comes from the caller's map.
     */
    @GET("v3/users/{userId}/support-messages?ias=true")
    suspend fun getUserSupportMessages(
        @Path("userId") userId: Long,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedSupportMessageApiDataList

    @POST("v3/supports/{id}/reply")
    suspend fun writeSupportMessageReply(
        @Path("id") messageId: Long,
        @Body body: SupportReplyBody
    )

}
