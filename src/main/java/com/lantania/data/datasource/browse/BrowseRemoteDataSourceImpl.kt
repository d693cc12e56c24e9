/*
 * Fetches browse listings (favorite-genre, most-viewed, filtered, trending and wait-until-free
 * series) from BrowseService and turns the responses into domain models that callers receive as a
 * Result. Each method runs its service call inside safeApiCall, then uses mapWithContext to
 * convert the payload with one of the injected mappers. The three paged methods build a
 * query-parameter map from their arguments, adding optional keys only for non-null arguments. They
 * then assemble a PagedData from the response's pagination block and its series list.
 */
package com.lantania.data.datasource.browse

import com.lantania.data.api.service.BrowseService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.browse.MostViewedSeriesListMapper
import com.lantania.data.remote.mapper.series.PagedSeriesListMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.browse.BrowseRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.browse.MostViewedSeriesList
import com.lantania.model.series.PagedSeriesList
import com.lantania.model.series.Series
import javax.inject.Inject

class BrowseRemoteDataSourceImpl @Inject constructor(
    private val browseService: BrowseService,
    private val pagedSeriesListMapper: PagedSeriesListMapper,
    private val paginationMapper: LegacyPaginationMapper,
    private val seriesMapper: SeriesMapper,
    private val mostViewedMapper: MostViewedSeriesListMapper
) : BrowseRemoteDataSource {

    override suspend fun browseFavoriteGenreSeries(): Result<PagedSeriesList> {
        return safeApiCall { browseService.browseFavoriteGenreSeries() }
            .mapWithContext { pagedSeriesListMapper.mapApiDataToModel(it) }
    }

    override suspend fun browseMostViewedSeries(): Result<MostViewedSeriesList> {
        return safeApiCall { browseService.getMostViewedSeriesList() }
            .mapWithContext { mostViewedMapper.mapApiDataToModel(it) }
    }

    override suspend fun browseSeries(
        isComicGenre: Boolean,
        pageNum: Int,
        since: Long,
        browseType: String?,
        filterType: String?,
        query: String?,
        genreId: Long?
    ): Result<PagedData<Series>> {
        return safeApiCall {
            browseService.getSeriesList(
                buildMap<String, Any> {
                    // "comics", "page" and "since" are always sent, while each remaining key
                    // appears only when its argument is non-null.
                    put("comics", isComicGenre)
                    put("page", pageNum)
                    put("since", since)
                    browseType?.let { put("p_type", it) }
                    filterType?.let { put("filter", it) }
                    // "filter" is written again after filterType, so a non-null query overrides
                    // it: filterType "GENRE" with query "abc" ends up as filter=KEYWORD, q=abc.
                    query?.let {
                        put("q", it)
                        put("filter", "KEYWORD")
                    }
                    // A genreId of 0 is still sent here, whereas browseTrendingSeries drops it.
                    genreId?.let { put("g_id", it) }
                }
            )
        }.mapWithContext {
            // Pagination and each series are mapped separately, and the series keep the response's
            // order in the PagedData content.
            val pagination = paginationMapper.mapApiDataToModel(it.pagination)
            val content = it.series.map { series -> seriesMapper.mapApiDataToModel(series) }
            PagedData(pagination, content)
        }
    }

    override suspend fun browseTrendingSeries(
        seriesType: String,
        browseType: String,
        genreId: Long?
    ): Result<PagedData<Series>> {
        return safeApiCall {
            browseService.browseTrendingSeries(
                hashMapOf<String, Any>().apply {
                    put("series_type", seriesType)
                    put("p_type", browseType)
                    // A null or 0L genreId omits "g_id", so genreId = 0 sends only series_type and
                    // p_type.
                    genreId?.let { if (it != 0L) put("g_id", it) }
                }
            )
        }.mapWithContext {
            val pagination = paginationMapper.mapApiDataToModel(it.pagination)
            val content = it.series.map { series -> seriesMapper.mapApiDataToModel(series) }
            PagedData(pagination, content)
        }
    }

    override suspend fun browseWaitUntilFreeSeries(seriesType: String, sortType: String?, pageNum: Int): Result<PagedData<Series>> {
        return safeApiCall {
            browseService.getWaitOrPaySeriesList(
                hashMapOf<String, Any>().apply {
                    put("series_type", seriesType)
                    // Without a sortType no "sort" key is sent, but the page number is always
                    // included.
                    sortType?.let { put("sort", it) }
                    put("page", pageNum)
                }
            )
        }.mapWithContext {
            val pagination = paginationMapper.mapApiDataToModel(it.pagination)
            val content = it.series.map { series -> seriesMapper.mapApiDataToModel(series) }
            PagedData(pagination, content)
        }
    }

}
