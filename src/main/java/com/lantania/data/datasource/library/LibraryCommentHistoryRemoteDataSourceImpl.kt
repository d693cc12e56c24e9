/*
 * Fetches one page of the library's comment history from LibraryService and returns it as
 * PagedData of CommentHistory. The call is wrapped in safeApiCall so the caller gets a Result, and
 * mapWithContext then converts the response's pagination and comments with the two injected
 * mappers.
 */
package com.lantania.data.datasource.library

import com.lantania.data.api.service.LibraryService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.library.CommentHistoryMapper
import com.lantania.data.repository.library.LibraryCommentHistoryRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.library.CommentHistory

internal class LibraryCommentHistoryRemoteDataSourceImpl(
    private val service: LibraryService,
    private val commentHistoryMapper: CommentHistoryMapper,
    private val paginationMapper: LegacyPaginationMapper
) : LibraryCommentHistoryRemoteDataSource {
    override suspend fun getCommentHistoryList(
        pageNum: Int,
        since: Long
    ): Result<PagedData<CommentHistory>> {
        return safeApiCall {
            // The query map always carries both the page number and the since value, unchanged,
            // under the keys page and since.
            service.getLibraryCommentList(buildMap {
                put("page", pageNum)
                put("since", since)
            })
        }.mapWithContext { list ->
            PagedData(
                paginationMapper.mapApiDataToModel(list.pagination),
                list.comments.map(commentHistoryMapper::mapApiDataToModel)
            )
        }
    }
}
