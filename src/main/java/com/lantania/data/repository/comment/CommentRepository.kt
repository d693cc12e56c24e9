/*
 * Describes the comment operations the rest of the app calls, keyed by series and episode ids and
 * returning Result values. It mirrors the remote source, except that paged lists take one
 * Pagination object in place of a separate page number and since value, and no sort type is
 * passed.
 */
package com.lantania.data.repository.comment

import com.lantania.model.Pagination
import com.lantania.model.PagedData
import com.lantania.model.series.Comment

interface CommentRepository {
    /**
     * There is no sort type parameter here, so any ordering is left to the implementation.
     */
    suspend fun getPagedCommentList(
        seriesId: Long,
        episodeId: Long,
        pagination: Pagination
    ): Result<PagedData<Comment>>

    suspend fun getTopComments(seriesId: Long, episodeId: Long): Result<List<Comment>>

    suspend fun getPagedReplyList(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        pagination: Pagination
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
     * Remove returns a null Comment; vote and report carry no value (the service answers no body).
     */
    suspend fun removeComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long
    ): Result<Comment?>

    /**
     * Vote calls take only the three ids; the vote direction comes from which of the two methods
     * is called.
     */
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
