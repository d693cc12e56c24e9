/*
 * Fetches one page of wait-until-free library series through LibraryService and turns it into a
 * PagedData of Series models, and removes a series from that list by id. Both network calls go
 * through safeApiCall, so callers get a Result back.
 */
package com.lantania.data.datasource.library

import com.lantania.data.api.model.series.PagedSeriesApiDataList
import com.lantania.data.api.service.LibraryService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.library.LibraryWaitUntilFreeRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LibraryWaitUntilFreeRemoteDataSourceImpl(
    private val service: LibraryService,
    private val seriesMapper: SeriesMapper,
    private val paginationMapper: LegacyPaginationMapper
) : LibraryWaitUntilFreeRemoteDataSource {

    override suspend fun getWaitUntilFreeSeriesList(
        pageNum: Int,
        since: Long,
        seriesType: String?,
        sortType: String?
    ): Result<PagedData<Series>> {
        val result: Result<PagedSeriesApiDataList> = safeApiCall {
            // Only page and since are always sent, and a null seriesType or sortType leaves its
            // key out. For example, a null seriesType with a non-null sortType yields the keys
            // page, since and sort.
            val params: Map<String, Any> = buildMap {
                put("page", pageNum)
                put("since", since)
                if (seriesType != null) {
                    put("series_type", seriesType)
                }
                if (sortType != null) {
                    put("sort", sortType)
                }
            }
            service.getLibraryWaitOrPaySeriesList(params)
        }
        // Mapping of a successful response runs off the caller's dispatcher
        return withContext(Dispatchers.Default) {
            // A failed Result passes through unchanged. On success, the pagination and each series
            // are converted by their mappers into one PagedData.
            result.map { list ->
                PagedData(
                    paginationMapper.mapApiDataToModel(list.pagination),
                    list.series.map(seriesMapper::mapApiDataToModel)
                )
            }
        }
    }

    override suspend fun removeWaitUntilFreeSeries(seriesId: Long): Result<Unit> {
        // The Result from safeApiCall is returned directly, since a Unit response needs no
        // mapping.
        return safeApiCall { service.removeLibraryWaitOrPaySeries(seriesId) }
    }

}
