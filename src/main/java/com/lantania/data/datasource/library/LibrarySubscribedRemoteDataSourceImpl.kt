/*
 * Fetches one page of the library's subscribed series from LibraryService and turns it into
 * PagedData. The request runs inside safeApiCall, and mapWithContext then applies the pagination
 * mapper and the series mapper to the response list.
 */
package com.lantania.data.datasource.library

import com.lantania.data.api.service.LibraryService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.library.LibrarySubscribedRemoteDataSource
import com.lantania.model.PagedData
import javax.inject.Inject

class LibrarySubscribedRemoteDataSourceImpl @Inject constructor(
    private val service: LibraryService,
    private val seriesMapper: SeriesMapper,
    private val paginationMapper: LegacyPaginationMapper
) : LibrarySubscribedRemoteDataSource {

    override suspend fun getSubscribedSeriesList(
        pageNum: Int,
        since: Long,
        seriesType: String?,
        sortType: String?
    ) = safeApiCall {
        // page and since are always sent. series_type and sort are added only when non-null, so a
        // null filter is left out of the query instead of being sent as a value.
        val params = buildMap<String, Any> {
            put("page", pageNum)
            put("since", since)
            seriesType?.let { put("series_type", it) }
            sortType?.let { put("sort", it) }
        }
        service.getLibrarySeriesSubscriptionList(params)
    }.mapWithContext { list ->
        PagedData(paginationMapper.mapApiDataToModel(list.pagination), list.series.map(seriesMapper::mapApiDataToModel))
    }
}
