/*
 * Remote contract for paged free-episode lists with optional series type and sort strings, and for
 * removing a series.
 */
package com.lantania.data.repository.library

import com.lantania.data.RemoteDataSource

interface LibraryFreeEpisodeRemoteDataSource : RemoteDataSource {
    suspend fun getFreeEpisodeList(pageNum: Int, since: Long, seriesType: String?, sortType: String?): Result<Any>
    suspend fun removeFreeEpisodeSeries(seriesId: Long): Result<Any>
}
