/*
 * Contract for paged comment history from one Pagination, returning an untyped Result.
 */
package com.lantania.data.repository.library

import com.lantania.model.Pagination

interface LibraryCommentHistoryRepository {
    suspend fun getCommentHistoryList(pagination: Pagination): Result<Any>
}
