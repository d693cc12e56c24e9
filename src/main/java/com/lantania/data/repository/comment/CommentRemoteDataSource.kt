/*
 * Declares the suspend calls a remote comment source must offer for one episode of a series: paged
 * comment and reply lists, top comments, writing, reading, editing and removing a single comment,
 * voting and reporting. Each call reports success or failure through Result instead of throwing,
 * so callers branch on that value.
 */
package com.lantania.data.repository.comment

import com.lantania.data.RemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Comment

interface CommentRemoteDataSource : RemoteDataSource {
    /**
     * A page is chosen by pageNum together with since, and sortType may be null.
     */
    suspend fun getPagedCommentList(
        seriesId: Long,
        episodeId: Long,
        pageNum: Int,
        since: Long,
        sortType: String?
    ): Result<PagedData<Comment>>

    suspend fun getTopCommentList(
        seriesId: Long,
        episodeId: Long
    ): Result<List<Comment>>

    suspend fun getPagedReplyList(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        pageNum: Int,
        since: Long
    ): Result<PagedData<Comment>>

    suspend fun writeComment(
        seriesId: Long,
        episodeId: Long,
        parentId: Long?,
        body: String
    ): Result<Comment>

    suspend fun getComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long
    ): Result<Comment>

    suspend fun editComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        parentId: Long?,
        body: String
    ): Result<Comment>

    /**
     * Unlike the repository's removeComment, this returns Result<Unit>, so no comment value comes
     * back from the remote side.
     */
    suspend fun removeComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long
    ): Result<Unit>

    suspend fun upVoteComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long
    ): Result<Unit>

    suspend fun downVoteComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long
    ): Result<Unit>

    suspend fun reportComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        reportType: String
    ): Result<Unit>
}
