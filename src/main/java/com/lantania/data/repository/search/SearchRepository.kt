package com.lantania.data.repository.search

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

/**
 * Recent queries come from local storage, while trending and search results come from the remote
 * source. Every call returns a Result.
 */
interface SearchRepository {
    suspend fun submitQuery(query: String): Result<Unit>
    suspend fun getRecentQueries(): Result<List<String>>
    suspend fun clearRecentQueries(): Result<Unit>
    suspend fun searchTaggedSeries(
        query: String,
        contentType: SeriesContentType,
        pagination: Pagination
    ): Result<List<String>>

    suspend fun searchComics(query: String, pagination: Pagination): Result<List<String>>
    suspend fun searchNovels(query: String, pagination: Pagination): Result<List<String>>
    suspend fun searchPeople(query: String, pagination: Pagination): Result<List<String>>
    suspend fun getTopSearchResultList(query: String): Result<List<String>>
    suspend fun getSearchTrending(): Result<List<String>>
}
