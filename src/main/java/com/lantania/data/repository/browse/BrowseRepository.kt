package com.lantania.data.repository.browse

import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType

interface BrowseRepository {

    /**
     * contentType must be COMICS or NOVELS; ALL makes the data repository throw.
     */
    suspend fun browseTrendingSeries(
        contentType: SeriesContentType,
        browseType: SeriesBrowseType,
        genreId: Long?
    ): Result<ListPayload<Series>?>

    /**
     * A null browseType, browseFilter or genreId is passed on as null to the remote source.
     */
    suspend fun browse(
        type: SeriesContentType,
        pagination: Pagination,
        browseType: SeriesBrowseType?,
        browseFilter: BrowseFilter?,
        genreId: Long?
    ): Result<ListPayload<Series>?>

    suspend fun browseFavoriteGenreSeries(): Result<List<SeriesGroup>?>

    suspend fun browseMostViewedSeries(): Result<ListPayload<Series>?>

    suspend fun browseWaitForFreeSeries(
        contentType: SeriesContentType,
        pagination: Pagination
    ): Result<ListPayload<Series>?>

}
