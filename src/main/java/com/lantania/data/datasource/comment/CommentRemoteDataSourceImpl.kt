/*
 * Turns comment requests for one series episode into network calls and domain results. Each method
 * runs its service call inside safeApiCall, which yields a Result. Calls that return data then
 * pass through mapWithContext, where CommentMapper converts each comment and
 * LegacyPaginationMapper converts paging info. The list calls pair those two outputs in a
 * PagedData. Remove, vote and report calls return Result<Unit> with no mapping step.
 */
package com.lantania.data.datasource.comment

import com.lantania.data.api.post.CommentBody
import com.lantania.data.api.post.CommentReportBody
import com.lantania.data.api.service.CommentService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.comment.CommentMapper
import com.lantania.data.repository.comment.CommentRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Comment
/**
 * Holds no mutable state of its own: the service and both mappers are injected and only read, so
 * calls share nothing here.
 */
class CommentRemoteDataSourceImpl(
    private val service: CommentService,
    private val commentMapper: CommentMapper,
    private val paginationMapper: LegacyPaginationMapper
) : CommentRemoteDataSource {
    override suspend fun getPagedCommentList(
        seriesId: Long,
        episodeId: Long,
        pageNum: Int,
        since: Long,
        sortType: String?
    ): Result<PagedData<Comment>> =
        safeApiCall {
            // The query map is built only for top-level comment lists. The "sort" key is left out
            // entirely when sortType is null, so the server gets no sort parameter at all rather
            // than an empty one. For example, since=0, pageNum=2, sortType=null sends {since=0,
            // page=2}.
            val map = HashMap<String, Any>()
            map["since"] = since
            map["page"] = pageNum
            sortType?.let { map["sort"] = it }
            service.getComments(seriesId, episodeId, map)
        }.mapWithContext { apiData ->
            val paging = paginationMapper.mapApiDataToModel(apiData.pagination)
            val comments = apiData.comments.map(commentMapper::mapApiDataToModel)
            PagedData(paging, comments)
        }

    override suspend fun getPagedReplyList(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        pageNum: Int,
        since: Long
    ): Result<PagedData<Comment>> =
        safeApiCall {
            // Replies pass page and since as separate arguments instead of a map, and offer no
            // sort option.
            service.getReplies(seriesId, episodeId, commentId, pageNum, since)
        }.mapWithContext { apiData ->
            val paging = paginationMapper.mapApiDataToModel(apiData.pagination)
            val comments = apiData.comments.map(commentMapper::mapApiDataToModel)
            PagedData(paging, comments)
        }

    /**
     * Top comments come back as a plain list, so there is no pagination to map.
     */
    override suspend fun getTopCommentList(seriesId: Long, episodeId: Long): Result<List<Comment>> =
        safeApiCall {
            service.getEpisodeTopComments(seriesId, episodeId)
        }.mapWithContext { list ->
            list.map(commentMapper::mapApiDataToModel)
        }

    override suspend fun getComment(seriesId: Long, episodeId: Long, commentId: Long): Result<Comment> =
        safeApiCall {
            service.getCommentById(seriesId, episodeId, commentId)
        }.mapWithContext {
            commentMapper.mapApiDataToModel(it)
        }

    override suspend fun writeComment(
        seriesId: Long,
        episodeId: Long,
        parentId: Long?,
        body: String
    ): Result<Comment> =
        safeApiCall {
            // parentId is passed through unchanged, including null. editComment builds the same
            // CommentBody shape, plus the commentId being edited.
            service.writeComment(seriesId, episodeId, CommentBody(parentId = parentId, body = body))
        }.mapWithContext {
            commentMapper.mapApiDataToModel(it)
        }

    override suspend fun editComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        parentId: Long?,
        body: String
    ): Result<Comment> =
        safeApiCall {
            service.editComment(seriesId, episodeId, commentId, CommentBody(parentId = parentId, body = body))
        }.mapWithContext {
            commentMapper.mapApiDataToModel(it)
        }

    override suspend fun removeComment(seriesId: Long, episodeId: Long, commentId: Long): Result<Unit> =
        safeApiCall {
            // The Result from safeApiCall is returned as is, because there is no payload to
            // convert.
            service.removeComment(seriesId, episodeId, commentId)
        }

    override suspend fun upVoteComment(seriesId: Long, episodeId: Long, commentId: Long): Result<Unit> =
        safeApiCall {
            service.upVoteComment(seriesId, episodeId, commentId)
        }

    override suspend fun downVoteComment(seriesId: Long, episodeId: Long, commentId: Long): Result<Unit> =
        safeApiCall {
            service.downVoteComment(seriesId, episodeId, commentId)
        }

    override suspend fun reportComment(
        seriesId: Long,
        episodeId: Long,
        commentId: Long,
        reportType: String
    ): Result<Unit> =
        safeApiCall {
            // reportType is wrapped in CommentReportBody exactly as given. No check on its value
            // happens in this class.
            service.reportComment(
                seriesId,
                episodeId,
                commentId,
                CommentReportBody(reportType)
            )
        }
}
