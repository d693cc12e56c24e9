/*
 * Declares Retrofit endpoints for episode comments, all addressed by a series id and an episode id
 * in the path: paged listing, lookup by id, top comments, paged replies, writing, editing,
 * removal, voting and reporting. Writing and editing send the same CommentBody and return the
 * resulting CommentApiData, while removal and voting return nothing.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.comment.CommentApiData
import com.lantania.data.api.model.comment.CommentReportApiData
import com.lantania.data.api.model.comment.PagedCommentApiDataList
import com.lantania.data.api.post.CommentBody
import com.lantania.data.api.post.CommentReportBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CommentService {

    /**
     * The fixed version=2 query goes out with every request, and options entries are appended
     * after it.
     */
    @GET("v3/series/{seriesId}/episodes/{epId}/comments?version=2")
    suspend fun getComments(@Path("seriesId") seriesId: Long,
        @Path("epId") epId: Long,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>): PagedCommentApiDataList

    @GET("v3/series/{seriesId}/episodes/{epId}/comments/{commentId}")
    suspend fun getCommentById(@Path("seriesId") seriesId: Long,
        @Path("epId") epId: Long,
        @Path("commentId") commentId: Long): CommentApiData

    @GET("v3/series/{seriesId}/episodes/{epId}/comments/top")
    suspend fun getEpisodeTopComments(@Path("seriesId") seriesId: Long, @Path("epId") episodeId: Long): List<CommentApiData>

    /**
     * Replies are paged by both a page number and sinceReplyId, each sent as its own query
     * parameter together with the fixed version=v2.
     */
    @GET("v3/series/{seriesId}/episodes/{epId}/comments/{id}/replies?version=v2")
    suspend fun getReplies(@Path("seriesId") seriesId: Long,
        @Path("epId") epId: Long,
        @Path("id") commentId: Long, @Query("page") pageNum: Int,
        @Query("since") sinceReplyId: Long): PagedCommentApiDataList

    @POST("v3/series/{seriesId}/episodes/{epId}/comments")
    suspend fun writeComment(@Path("seriesId") seriesId: Long, @Path("epId") epId: Long, @Body body: CommentBody): CommentApiData

    @PUT("v3/series/{seriesId}/episodes/{epId}/comments/{id}")
    suspend fun editComment(@Path("seriesId") seriesId: Long,
        @Path("epId") epId: Long,
        @Path("id") commentId: Long, @Body body: CommentBody): CommentApiData

    @DELETE("v3/series/{seriesId}/episodes/{epId}/comments/{id}")
    suspend fun removeComment(@Path("seriesId") seriesId: Long, @Path("epId") epId: Long, @Path("id") commentId: Long)

    /**
     * Sends DELETE to the same upvotes path that upVoteComment POSTs to, so it withdraws an upvote
     * rather than recording a separate down vote.
     */
    @DELETE("v3/series/{seriesId}/episodes/{epId}/comments/{id}/upvotes")
    suspend fun downVoteComment(@Path("seriesId") seriesId: Long, @Path("epId") epId: Long, @Path("id") commentId: Long)

    @POST("v3/series/{seriesId}/episodes/{epId}/comments/{id}/upvotes")
    suspend fun upVoteComment(@Path("seriesId") seriesId: Long, @Path("epId") epId: Long, @Path("id") commentId: Long)

    /**
     * Unlike the other calls here, the result comes back wrapped in ApiResponse.
     */
    @POST("v3/series/{seriesId}/episodes/{epId}/comments/{commentId}/report")
    suspend fun reportComment(@Path("seriesId") seriesId: Long,
        @Path("epId") epId: Long,
        @Path("commentId") commentId: Long,
        @Body body: CommentReportBody): ApiResponse<CommentReportApiData>
}
