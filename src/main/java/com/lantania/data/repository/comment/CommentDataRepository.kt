/*
 * Serves comment operations for an episode of a series by forwarding each call to the remote data
 * source it is given, keeping no state of its own. Callers supply the series and episode ids on
 * every call. Results come back exactly as the source returns them, except removal, whose success
 * value is replaced.
 */
package com.lantania.data.repository.comment

import com.lantania.data.Sort
import com.lantania.model.Pagination

class CommentDataRepository(private val remoteDataSource: CommentRemoteDataSource) :
    CommentRepository {

    /**
     * The pagination is unpacked into page, since and the sort's name; when no sort is set, null
     * is sent rather than a default.
     */
    override suspend fun getPagedCommentList(seriesId: Long, episodeId: Long, pagination: Pagination) =
        remoteDataSource.getPagedCommentList(seriesId, episodeId, pagination.page, pagination.since, pagination.sort?.name)

    override suspend fun getTopComments(seriesId: Long, episodeId: Long) =
        remoteDataSource.getTopCommentList(seriesId, episodeId)

    /**
     * Replies are paged by page and since only, so any sort set on the pagination has no effect
     * here.
     */
    override suspend fun getPagedReplyList(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        pagination: Pagination
    ) =
        remoteDataSource.getPagedReplyList(seriesId, episodeId, commentId, pagination.page, pagination.since)

    override suspend fun getComment(seriesId: Long, episodeId: Long, commentId: Long) =
        remoteDataSource.getComment(seriesId, episodeId, commentId)

    override suspend fun writeComment(
        seriesId: Long,
        episodeId: Long,
        parentId: Long?,
        body: String
    ) =
        remoteDataSource.writeComment(seriesId, episodeId, parentId, body)

    override suspend fun editComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        parentId: Long?,
        body: String
    ) =
        remoteDataSource.editComment(seriesId, episodeId, commentId, parentId, body)

    // A successful removal carries no value; failures pass through unchanged.
    override suspend fun removeComment(seriesId: Long, episodeId: Long, commentId: Long) =
        remoteDataSource.removeComment(seriesId, episodeId, commentId).map { null }

    /**
     * The report type is a free-form string passed through without checking.
     */
    override suspend fun reportComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        reportType: String
    ) =
        remoteDataSource.reportComment(seriesId, episodeId, commentId, reportType)

    override suspend fun upVoteComment(seriesId: Long, episodeId: Long, commentId: Long) =
        remoteDataSource.upVoteComment(seriesId, episodeId, commentId)

    override suspend fun downVoteComment(seriesId: Long, episodeId: Long, commentId: Long) =
        remoteDataSource.downVoteComment(seriesId, episodeId, commentId)

}
