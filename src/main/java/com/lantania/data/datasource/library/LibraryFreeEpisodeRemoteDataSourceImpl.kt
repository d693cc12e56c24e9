/*
 * Lists and removes series in the library's free-episode section through LibraryService. Listing
 * builds a query map, wraps the call in safeApiCall to get a Result, then maps the pagination and
 * series into PagedData with the injected mappers, while removal hands back the call's Result
 * without any mapping.
 */
package com.lantania.data.datasource.library

import com.lantania.data.api.service.LibraryService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.library.LibraryFreeEpisodeRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Series

internal class LibraryFreeEpisodeRemoteDataSourceImpl(
    private val service: LibraryService,
    private val seriesMapper: SeriesMapper,
    private val paginationMapper: LegacyPaginationMapper
) : LibraryFreeEpisodeRemoteDataSource {
    override suspend fun getFreeEpisodeList(
        pageNum: Int,
        since: Long,
        seriesType: String?,
        sortType: String?
    ): Result<PagedData<Series>> {
        return safeApiCall {
            service.getLibraryFreeEpisodeSeriesList(buildMap {
                put("page", pageNum)
                put("since", since)
                // The series_type and sort keys are added only when their arguments are non-null,
                // so a null filter is left out of the request rather than sent.
                seriesType?.also { put("series_type", seriesType) }
                sortType?.also { put("sort", sortType) }
            })
        }.mapWithContext { list ->
            PagedData(
                paginationMapper.mapApiDataToModel(list.pagination),
                list.series.map(seriesMapper::mapApiDataToModel)
            )
        }
    }

    /**
     * Returns the Result of the removal call directly, typed as Result of Unit.
     */
    override suspend fun removeFreeEpisodeSeries(seriesId: Long): Result<Unit> {
        return safeApiCall { service.removeLibraryFreeEpisodeSeries(seriesId) }
    }
}
