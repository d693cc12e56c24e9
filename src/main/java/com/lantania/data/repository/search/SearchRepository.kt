/*
 * Defines the search contract used above the data layer, combining recent-query history with
 * remote search, top results and trending. Callers supply Pagination and SeriesContentType instead
 * of raw page numbers and type strings, and SearchDataRepository converts them. All operations
 * suspend and return a Kotlin Result.
 */
package com.lantania.data.repository.search

import com.lantania.model.PagedData
import com.lantania.model.search.SearchQuery
import com.lantania.model.search.SearchResult
import com.lantania.model.search.TopSearchResult
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

interface SearchRepository {
    suspend fun submitQuery(query: String): Result<List<SearchQuery>>
    suspend fun getRecentQueries(): Result<List<SearchQuery>>
    suspend fun clearRecentQueries(): Result<Unit>
    /**
     * contentType chooses which kinds of series a tag search covers; pagination supplies both the
     * page and since.
     */
    suspend fun searchTaggedSeries(
        query: String,
        contentType: SeriesContentType,
        pagination: Pagination
    ): Result<PagedData<SearchResult>>

    /**
     * In SearchDataRepository these three searches use only the page from pagination.
     */
    suspend fun searchComics(query: String, pagination: Pagination): Result<PagedData<SearchResult>>
    suspend fun searchNovels(query: String, pagination: Pagination): Result<PagedData<SearchResult>>
    suspend fun searchPeople(query: String, pagination: Pagination): Result<PagedData<SearchResult>>
    suspend fun getTopSearchResultList(query: String): Result<TopSearchResult>
    suspend fun getSearchTrending(): Result<List<SearchResult>>
}
