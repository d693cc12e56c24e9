/*
 * Declares the remote search calls: paged searches for comics, novels, people and tagged series,
 * plus top results for a query and trending results. Every call suspends and returns a Kotlin
 * Result, and the paged searches wrap PagedData of SearchResult.
 */
package com.lantania.data.repository.search

import com.lantania.model.PagedData
import com.lantania.model.search.SearchQuery
import com.lantania.model.search.SearchResult
import com.lantania.model.search.TopSearchResult
import com.lantania.data.RemoteDataSource

interface SearchRemoteDataSource : RemoteDataSource {
    suspend fun searchComic(query: String, pageNum: Int): Result<PagedData<SearchResult>>
    suspend fun searchNovels(query: String, pageNum: Int): Result<PagedData<SearchResult>>
    suspend fun searchPeople(query: String, pageNum: Int): Result<PagedData<SearchResult>>
    /**
     * seriesType is nullable: SearchDataRepository passes null for SeriesContentType.ALL and
     * comma-joined type names otherwise, and it takes since from Pagination.
     */
    suspend fun searchSeriesByTag(
        query: String,
        pageNum: Int,
        since: Long,
        seriesType: String?
    ): Result<PagedData<SearchResult>>

    suspend fun getTopSearchResultList(query: String): Result<TopSearchResult>
    suspend fun getSearchTrending(): Result<List<SearchResult>>
}
