/*
 * Forwards free-episode list and series removal calls to the remote source, returning each Result
 * unchanged, with no caching or filtering in between.
 */
package com.lantania.data.repository.library

import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import javax.inject.Inject

class LibraryFreeEpisodeDataRepository @Inject constructor(private val remoteDataSource: LibraryFreeEpisodeRemoteDataSource) :
    LibraryFreeEpisodeRepository {
    suspend override fun getFreeEpisodeList(
        type: SeriesContentType?,
        pagination: Pagination
    ): Result<Any> {
        // Nullable inputs become null arguments: a null type or sort sends null seriesType or
        // sortType, otherwise the type's value and the sort's name are sent.
        return remoteDataSource.getFreeEpisodeList(
            pagination.page,
            pagination.since, type?.value,
            pagination.sort?.name
        )
    }

    suspend override fun removeFreeEpisodeSeries(seriesId: Long): Result<Any> {
        return remoteDataSource.removeFreeEpisodeSeries(seriesId)
    }


}
