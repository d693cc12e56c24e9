/*
 * Defines browse operations in app types, such as content type, pagination, browse type and
 * filter, so callers never build the remote strings themselves.
 */
package com.lantania.data.repository.browse

import com.lantania.model.PagedData
import com.lantania.model.browse.MostViewedSeriesList
import com.lantania.model.series.PagedSeriesList
import com.lantania.model.series.Series
import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType

interface BrowseRepository {

    /**
     * BrowseDataRepository throws for SeriesContentType.ALL here, so only COMICS or NOVELS are
     * usable.
     */
    suspend fun browseTrendingSeries(
        contentType: SeriesContentType,
        browseType: SeriesBrowseType,
        genreId: Long?
    ): Result<PagedData<Series>>

    /**
     * Browse type, filter and genre are optional; a null value reaches the remote source as null.
     */
    suspend fun browse(
        type: SeriesContentType,
        pagination: Pagination,
        browseType: SeriesBrowseType?,
        browseFilter: BrowseFilter?,
        genreId: Long?
    ): Result<PagedData<Series>>

    suspend fun browseFavoriteGenreSeries(): Result<PagedSeriesList>

    suspend fun browseMostViewedSeries(): Result<MostViewedSeriesList>

    suspend fun browseWaitForFreeSeries(
        contentType: SeriesContentType,
        pagination: Pagination
    ): Result<PagedData<Series>>

}
