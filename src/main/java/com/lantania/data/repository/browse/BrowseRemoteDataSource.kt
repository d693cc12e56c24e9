/*
 * Declares the raw network browse calls, which take plain strings, flags and page numbers rather
 * than app enums; each suspends and returns a Result.
 */
package com.lantania.data.repository.browse

import com.lantania.model.PagedData
import com.lantania.model.browse.MostViewedSeriesList
import com.lantania.model.series.PagedSeriesList
import com.lantania.model.series.Series
import com.lantania.data.RemoteDataSource

interface BrowseRemoteDataSource : RemoteDataSource {

    /* Browse Trending Series */
    suspend fun browseTrendingSeries(
        seriesType: String,
        browseType: String,
        genreId: Long?
    ): Result<PagedData<Series>>

    /**
     * BrowseDataRepository fills at most one of filterType and query from a single browse filter,
     * and passes since alongside pageNum for paging.
     */
    suspend fun browseSeries(
        isComicGenre: Boolean,
        pageNum: Int,
        since: Long,
        browseType: String?,
        filterType: String?,
        query: String?,
        genreId: Long?
    ): Result<PagedData<Series>>

    suspend fun browseFavoriteGenreSeries(): Result<PagedSeriesList>

    suspend fun browseMostViewedSeries(): Result<MostViewedSeriesList>

    suspend fun browseWaitUntilFreeSeries(
        seriesType: String,
        sortType: String?,
        pageNum: Int
    ): Result<PagedData<Series>>

}
