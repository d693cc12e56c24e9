/*
 * Adapts updated-series requests from the library to the remote data source by turning the content
 * type and pagination model into the page number and plain strings that the source takes.
 */
package com.lantania.data.repository.library

import com.lantania.data.Sort
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

class LibraryUpdatedDataRepository(
    private val remoteDataSource: LibraryUpdatedRemoteDataSource
) : LibraryUpdatedRepository {

    /**
     * A null pagination.sort falls back to Sort.UPDATED, whose name is sent. A null type becomes
     * ALL first, so both null and ALL reach the source as a null seriesType.
     */
    override suspend fun getUpdatedSeriesList(type: SeriesContentType?, pagination: Pagination) =
        remoteDataSource.getUpdatedSeriesList(
            pageNum = pagination.page,
            sortType = (pagination.sort ?: Sort.UPDATED).name,
            // ALL is sent as no type filter
            seriesType = (type ?: SeriesContentType.ALL).takeIf { it != SeriesContentType.ALL }?.value
        )

    override suspend fun markUpdatedSeriesAsRead(seriesId: Long) =
        remoteDataSource.markUpdatedSeriesAsRead(seriesId)
}
