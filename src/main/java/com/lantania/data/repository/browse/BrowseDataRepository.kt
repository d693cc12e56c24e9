/*
 * Turns app-level browse requests into the strings, flags and page numbers the remote browse
 * source expects, then returns its Result as is. A browse filter becomes either a filter code or a
 * search query. No state is kept between calls.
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
import com.lantania.model.series.SeriesType
import javax.inject.Inject

class BrowseDataRepository @Inject constructor(
    private val remoteDataSource: BrowseRemoteDataSource
) : BrowseRepository {

    override suspend fun browseTrendingSeries(
        contentType: SeriesContentType,
        browseType: SeriesBrowseType,
        genreId: Long?
    ): Result<PagedData<Series>> {
        // ALL has no single series type, so it throws IllegalArgumentException directly instead of
        // returning a failed Result; callers must pass COMICS or NOVELS.
        val seriesType = when (contentType) {
            SeriesContentType.ALL -> throw IllegalArgumentException()
            SeriesContentType.COMICS -> SeriesType.COMIC.raw
            SeriesContentType.NOVELS -> SeriesType.NOVEL.raw
        }
        return remoteDataSource.browseTrendingSeries(seriesType, browseType.value, genreId)
    }

    /**
     * Only COMICS sets the comic flag; NOVELS and ALL both send false. Example: code KEYWORD with
     * a label sends a null filterType and the label as query. Code KEYWORD without a label sends
     * filterType KEYWORD. Any other code sends that code with a null query. A null filter sends
     * both as null.
     */
    override suspend fun browse(
        type: SeriesContentType,
        pagination: Pagination,
        browseType: SeriesBrowseType?,
        browseFilter: BrowseFilter?,
        genreId: Long?
    ): Result<PagedData<Series>> =
        remoteDataSource.browseSeries(
            type == SeriesContentType.COMICS, pagination.page, pagination.since, browseType?.value,
            // a keyword filter with a label is sent as a query instead of a filter code
            browseFilter?.takeIf { it.code != "KEYWORD" || it.label == null }?.code,
            browseFilter?.takeIf { it.code == "KEYWORD" && it.label != null }?.label,
            genreId
        )

    override suspend fun browseFavoriteGenreSeries(): Result<PagedSeriesList> =
        remoteDataSource.browseFavoriteGenreSeries()

    override suspend fun browseMostViewedSeries(): Result<MostViewedSeriesList> =
        remoteDataSource.browseMostViewedSeries()

    /**
     * Sends contentType.value with no SeriesType mapping, plus the sort name or null; since is not
     * sent.
     */
    override suspend fun browseWaitForFreeSeries(
        contentType: SeriesContentType,
        pagination: Pagination
    ): Result<PagedData<Series>> =
        remoteDataSource.browseWaitUntilFreeSeries(
            seriesType = contentType.value,
            sortType = pagination.sort?.name,
            pageNum = pagination.page
        )

}
