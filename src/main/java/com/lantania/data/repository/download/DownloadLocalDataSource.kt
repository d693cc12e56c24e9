/*
 * Declares the local storage contract that DownloadDataRepository forwards to: two flows for
 * watching downloaded series and episodes, plus suspend reads and writes that report outcomes
 * through Result.
 */
package com.lantania.data.repository.download

import com.lantania.data.LocalDataSource
import com.lantania.model.Image
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.download.DownloadedEpisodeContent
import com.lantania.model.download.DownloadedSeries
import kotlinx.coroutines.flow.Flow

interface DownloadLocalDataSource : LocalDataSource {
    fun observeDownloadSeriesList(): Flow<List<DownloadedSeries>>

    fun observeDownloadedEpisodeList(seriesId: Long): Flow<List<DownloadedEpisode>>

    suspend fun getDownloadedEpisodeList(
        seriesId: Long
    ): Result<List<DownloadedEpisode>>

    suspend fun getDownloadedEpisodeContent(
        episodeId: Long
    ): Result<DownloadedEpisodeContent>

    suspend fun getDownloadStorageUsingSize(): Result<Long>

    /**
     * DownloadDataRepository discards this Boolean and keeps only success or failure.
     */
    suspend fun deleteDownloadedEpisode(
        episodeId: Long,
    ): Result<Boolean>

    suspend fun deleteDownloadedSeries(
        seriesId: Long,
    ): Result<Boolean>

    suspend fun initDownloadedEpisode(
        episode: DownloadedEpisode,
    ): Result<Unit>

    /**
     * The episode is addressed by episodeId, and the other values are stored with it.
     */
    suspend fun updateDownloadedEpisodeContent(
        episodeId: Long,
        contentSize: Long,
        imageContentList: List<Image>,
        contentUrl: String,
        contentKey: String
    ): Result<Unit>

    suspend fun initDownloadedSeries(
        seriesId: Long
    ): Result<Unit>

    suspend fun clearDownloadedData(): Result<Unit>

    /**
     * This is the method DownloadDataRepository.validateDownloadContent calls.
     */
    suspend fun clearExpiredDownloadedData(): Result<Unit>
}
