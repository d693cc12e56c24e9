/*
 * Declares the remote call that fetches one page of liked episodes, optionally filtered by series
 * type and sort name.
 */
package com.lantania.data.repository.library
import com.lantania.model.PagedData
import com.lantania.model.series.Episode

interface LibraryLikedEpisodeRemoteDataSource {
    suspend fun getLikedEpisodeList(
        pageNum: Int,
        since: Long,
        seriesType: String?,
        sortType: String?
    ): Result<PagedData<Episode>>
}
