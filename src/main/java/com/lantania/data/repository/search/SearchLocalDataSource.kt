package com.lantania.data.repository.search

import com.lantania.data.LocalDataSource

/**
 * Keeps the recent-query history. Each call returns a Result that callers must unwrap.
 */
interface SearchLocalDataSource : LocalDataSource {
    suspend fun submitSearchQuery(query: String): Result<Unit>
    suspend fun getRecentQueryList(): Result<List<String>>
    suspend fun clearSearchQuery(): Result<Unit>
}
