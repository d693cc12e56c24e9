/*
 * Lists the library's newly updated series one page at a time, and marks one of them as read. The
 * list query runs in safeApiCall and is mapped into PagedData with the injected mappers. The
 * mark-as-read call passes the series id straight to the service.
 */
package com.lantania.data.datasource.library

import com.lantania.data.api.service.LibraryService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.library.LibraryUpdatedRemoteDataSource
import com.lantania.model.PagedData
import javax.inject.Inject

class LibraryUpdatedRemoteDataSourceImpl @Inject constructor(
    private val service: LibraryService,
    private val seriesMapper: SeriesMapper,
    private val paginationMapper: LegacyPaginationMapper
) : LibraryUpdatedRemoteDataSource {
    override suspend fun getUpdatedSeriesList(
        pageNum: Int,
        sortType: String,
        seriesType: String?
    ) = safeApiCall {
        // sort is required and always sent. Only series_type is optional, and it is left out when
        // null.
        val params = buildMap<String, Any> {
            put("page", pageNum)
            put("sort", sortType)
            seriesType?.let { put("series_type", it) }
        }
        service.getLibraryNewUpdateSeriesList(params)
    }.mapWithContext { list ->
        PagedData(paginationMapper.mapApiDataToModel(list.pagination), list.series.map(seriesMapper::mapApiDataToModel))
    }

    /**
     * Returns the safeApiCall result as is, with no mapping step.
     */
    override suspend fun markUpdatedSeriesAsRead(seriesId: Long) =
        safeApiCall { service.markAsReadToLibraryNewUpdate(seriesId) }
}
