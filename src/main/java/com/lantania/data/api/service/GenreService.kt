/*
 * Declares Retrofit endpoints for genres: lists filtered by the books flag, community genres,
 * genre groups, one genre by id, and paged series within a genre.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.genre.GenreApiData
import com.lantania.data.api.model.series.PagedSeriesApiDataList
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GenreService {

    /**
     * The fixed ugc=true query is sent ahead of books, which Retrofit writes as true or false.
     */
    @GET("v3/genres?ugc=true")
    suspend fun getCommunityGenres(@Query("books") isBooks: Boolean): List<GenreApiData>

    @GET("v3/genres")
    suspend fun getGenres(@Query("books") isBooks: Boolean): List<GenreApiData>

    @GET("v3/genres/groups")
    suspend fun getGenreGroup(): List<GenreApiData>

    @GET("v3/genres/{genreId}")
    suspend fun getGenreById(@Path("genreId") id: Long): GenreApiData

    @GET("v3/genres/{genreId}/series?v=V2")
    suspend fun getSeriesByGenre(@Path("genreId") genreId: Long, @QueryMap options: Map<String, @JvmSuppressWildcards Any>): PagedSeriesApiDataList
}
