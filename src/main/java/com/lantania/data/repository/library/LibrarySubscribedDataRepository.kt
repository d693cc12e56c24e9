/*
 * Turns a content-type filter and a Pagination into the flat arguments of the remote
 * subscribed-series call, and returns the source's Result unchanged.
 */
package com.lantania.data.repository.library

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

class LibrarySubscribedDataRepository(private val remoteDataSource: LibrarySubscribedRemoteDataSource) :
    LibrarySubscribedRepository {
    /**
     * The page number and since value pass through as they are, while a null type or a null sort
     * reaches the server as null.
     */
    override suspend fun getSubscribedSeriesList(type: SeriesContentType?, pagination: Pagination) =
        remoteDataSource.getSubscribedSeriesList(
            pageNum = pagination.page,
            since = pagination.since,
            seriesType = type?.value,
            sortType = pagination.sort?.name
        )
}
