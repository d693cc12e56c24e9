package com.lantania.data.repository.browse

import com.lantania.data.RemoteDataSource

interface BrowseRemoteDataSource : RemoteDataSource {

    /* Browse Trending Series */
    suspend fun browseTrendingSeries(
        seriesType: String,
        browseType: String,
        genreId: Long?
    ): Result<ListPayload<Series>?>

    /**
     * isComicGenre selects comic versus novel genres; the repository sends filterType or query,
     * never both.
     */
    suspend fun browseSeries(
        isComicGenre: Boolean,
        pageNum: Int,
        since: Long,
        browseType: String?,
        filterType: String?,
        query: String?,
        genreId: Long?
    ): Result<ListPayload<Series>?>

    suspend fun browseFavoriteGenreSeries(): Result<List<SeriesGroup>?>

    suspend fun browseMostViewedSeries(): Result<ListPayload<Series>?>

    /**
     * seriesType is the content type's value; sortType may be null.
     */
    suspend fun browseWaitUntilFreeSeries(
        seriesType: String,
        sortType: String?,
        pageNum: Int
    ): Result<ListPayload<Series>?>

}
