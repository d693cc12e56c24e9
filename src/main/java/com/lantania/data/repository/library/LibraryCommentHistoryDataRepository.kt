/*
 * Forwards comment history requests to the remote source, unpacking the Pagination into its page
 * and since values; the Result comes back unchanged, with no caching.
 */
package com.lantania.data.repository.library

import com.lantania.model.Pagination
import javax.inject.Inject

class LibraryCommentHistoryDataRepository @Inject constructor(private val remoteDataSource: LibraryCommentHistoryRemoteDataSource) : LibraryCommentHistoryRepository {
    suspend override fun getCommentHistoryList(pagination: Pagination): Result<Any> {
        return remoteDataSource.getCommentHistoryList(
            pagination.page,
            pagination.since
        )
    }
}
