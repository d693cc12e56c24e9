/*
 * Declares the contract for downloaded series and episodes. Two methods expose Flows of
 * Result-wrapped lists that callers can keep observing. The rest are suspend calls that return
 * Result, so each caller receives success or failure as a value.
 */
package com.lantania.data.repository.download

import com.lantania.model.Image
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.download.DownloadedEpisodeContent
import com.lantania.model.download.DownloadedSeries
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {
    fun observeDownloadSeriesList(): Flow<Result<List<DownloadedSeries>>>
    fun observeDownloadEpisodeList(seriesId: Long): Flow<Result<List<DownloadedEpisode>>>
    suspend fun getDownloadedEpisodeList(seriesId: Long): Result<List<DownloadedEpisode>>
    suspend fun getDownloadedContentSize(): Result<Long>
    suspend fun validateDownloadContent(): Result<Unit>
    suspend fun initDownloadedSeries(seriesId: Long): Result<Unit>
    suspend fun initDownloadedEpisode(episode: DownloadedEpisode): Result<Unit>
    suspend fun deleteDownloadedEpisode(episodeId: Long): Result<Unit>
    suspend fun deleteDownloadedSeries(seriesId: Long): Result<Unit>
    /**
     * Takes the size, image list, URL and key for a single episode in one call. On success it
     * yields Result<Unit>, so callers learn only whether the update succeeded.
     */
    suspend fun updateDownloadedEpisodeContent(
        episodeId: Long,
        contentSize: Long,
        imageContentList: List<Image>,
        contentUrl: String,
        contentKey: String,
    ): Result<Unit>
    suspend fun clearContentStorage(): Result<Unit>
    suspend fun getDownloadedEpisodeContent(episodeId: Long): Result<DownloadedEpisodeContent>
}
