/*
 * Remote contract taking a page number and since value, returning comment history wrapped in
 * Result.
 */
package com.lantania.data.repository.library

import com.lantania.data.RemoteDataSource

interface LibraryCommentHistoryRemoteDataSource : RemoteDataSource {
    suspend fun getCommentHistoryList(pageNum: Int, since: Long): Result<Any>
}
