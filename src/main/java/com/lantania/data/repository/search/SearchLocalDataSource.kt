/*
 * Declares the local store for recent search queries: adding a query, reading the recent list and
 * clearing it. Each call suspends and returns a Kotlin Result.
 */
package com.lantania.data.repository.search

import com.lantania.model.PagedData
import com.lantania.model.search.SearchQuery
import com.lantania.model.search.SearchResult
import com.lantania.model.search.TopSearchResult
import com.lantania.data.LocalDataSource

interface SearchLocalDataSource : LocalDataSource {
    suspend fun submitSearchQuery(query: String): Result<List<SearchQuery>>
    suspend fun getRecentQueryList(): Result<List<SearchQuery>>
    suspend fun clearSearchQuery(): Result<Unit>
}
