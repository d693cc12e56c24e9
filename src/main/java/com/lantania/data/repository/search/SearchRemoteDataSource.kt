package com.lantania.data.repository.search

import com.lantania.data.RemoteDataSource

interface SearchRemoteDataSource : RemoteDataSource {
    suspend fun searchComic(query: String, pageNum: Int): Result<List<String>>
    suspend fun searchNovels(query: String, pageNum: Int): Result<List<String>>
    suspend fun searchPeople(query: String, pageNum: Int): Result<List<String>>
    /**
     * This is the only call that takes a since cursor and a seriesType filter. The repository
     * passes null to search all types.
     */
    suspend fun searchSeriesByTag(
        query: String,
        pageNum: Int,
        since: Long,
        seriesType: String?
    ): Result<List<String>>

    suspend fun getTopSearchResultList(query: String): Result<List<String>>
    suspend fun getSearchTrending(): Result<List<String>>
}
