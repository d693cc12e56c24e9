/*
 * Maps wait-until-free requests onto the remote data source, passing the pagination page, since
 * and sort straight through.
 */
package com.lantania.data.repository.library

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

class LibraryWaitUntilFreeSeriesDataRepository(
    private val remoteDataSource: LibraryWaitUntilFreeRemoteDataSource
) : LibraryWaitUntilFreeSeriesRepository {

    /**
     * No defaults are applied here. A null type or sort reaches the source as null, and
     * SeriesContentType.ALL is sent as its own value instead of being dropped.
     */
    override suspend fun getWaitUntilFreeSeriesList(type: SeriesContentType?, pagination: Pagination) =
        remoteDataSource.getWaitUntilFreeSeriesList(
            pageNum = pagination.page,
            since = pagination.since,
            seriesType = type?.value,
            sortType = pagination.sort?.name
        )

    override suspend fun removeWaitUntilFreeSeries(seriesId: Long) =
        remoteDataSource.removeWaitUntilFreeSeries(seriesId)
}
