/*
 * Declares the search calls: a combined top result for a query, trending results, and paged
 * results per category. Comics, books and people take a page number directly, while tags take
 * paging and filters through a map.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.search.PagedSearchResultApiDataList
import com.lantania.data.api.model.search.TopSearchResultApiData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchService {
    /**
     * ic=true is fixed in the URL, and Retrofit URL-encodes the query text into q.
     */
    @GET("v3/search?ic=true")
    suspend fun getSearchResult(
        @Query("q") query: String
    ): TopSearchResultApiData

    /**
     * Takes no query; trending results arrive in the same paged type as the category searches.
     */
    @GET("v3/search/trending")
    suspend fun getSearchTrending(): PagedSearchResultApiDataList

    @GET("v3/search/comics")
    suspend fun getSearchComicsResult(
        @Query("q") query: String,
        @Query("page") pageNum: Int
    ): PagedSearchResultApiDataList

    @GET("v3/search/books")
    suspend fun getSearchBooksResult(
        @Query("q") query: String,
        @Query("page") pageNum: Int
    ): PagedSearchResultApiDataList

    @GET("v3/search/people")
    suspend fun getSearchPeopleResult(
        @Query("q") query: String,
        @Query("page") pageNum: Int
    ): PagedSearchResultApiDataList

    @GET("v3/search/tags")
    suspend fun getSearchTagResult(
        @Query("q") query: String,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedSearchResultApiDataList
}
