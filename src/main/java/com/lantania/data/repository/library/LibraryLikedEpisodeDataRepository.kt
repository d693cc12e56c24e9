/*
 * Turns a content-type filter and a Pagination into the flat arguments of the remote liked-episode
 * call, and returns the source's Result unchanged.
 */
package com.lantania.data.repository.library

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType

class LibraryLikedEpisodeDataRepository(private val remoteDataSource: LibraryLikedEpisodeRemoteDataSource) :
    LibraryLikedEpisodeRepository {
    /**
     * The page number and since value pass through as they are, while a null type or a null sort
     * reaches the server as null.
     */
    override suspend fun getLikedEpisodeList(type: SeriesContentType?, pagination: Pagination) =
        remoteDataSource.getLikedEpisodeList(
            pageNum = pagination.page,
            since = pagination.since,
            seriesType = type?.value,
            sortType = pagination.sort?.name
        )
}
