/*
 * Exposes downloaded series and episodes by handing every call to the injected
 * DownloadLocalDataSource, without caching or extra state. The two observe methods wrap each
 * emitted list in Result.success, so a failure inside the source flow reaches collectors as a
 * thrown exception, not as a failed Result. The suspend methods return the source's Result as it
 * is, except the deletes.
 */
package com.lantania.data.repository.download

import com.lantania.model.Image
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.download.DownloadedEpisodeContent
import kotlinx.coroutines.flow.map

class DownloadDataRepository(
    private val localDataSource: DownloadLocalDataSource
) : DownloadRepository {
    /**
     * The Result type is inferred, so it changes if the source's element type changes.
     */
    override fun observeDownloadSeriesList() =
        localDataSource.observeDownloadSeriesList().map { Result.success(it) }

    override fun observeDownloadEpisodeList(seriesId: Long) =
        localDataSource.observeDownloadedEpisodeList(seriesId).map { Result.success(it) }

    override suspend fun getDownloadedEpisodeList(seriesId: Long): Result<List<DownloadedEpisode>> =
        localDataSource.getDownloadedEpisodeList(seriesId)

    override suspend fun getDownloadedEpisodeContent(episodeId: Long): Result<DownloadedEpisodeContent> =
        localDataSource.getDownloadedEpisodeContent(episodeId)

    override suspend fun getDownloadedContentSize(): Result<Long> =
        localDataSource.getDownloadStorageUsingSize()

    /**
     * Result.map with an empty lambda turns the source's Result<Boolean> into Result<Unit>,
     * dropping the Boolean while a failure passes through unchanged.
     */
    override suspend fun deleteDownloadedEpisode(episodeId: Long): Result<Unit> =
        localDataSource.deleteDownloadedEpisode(episodeId).map { }

    override suspend fun deleteDownloadedSeries(seriesId: Long): Result<Unit> =
        localDataSource.deleteDownloadedSeries(seriesId).map { }

    override suspend fun initDownloadedEpisode(episode: DownloadedEpisode): Result<Unit> =
        localDataSource.initDownloadedEpisode(episode)

    /**
     * Arguments are passed by position; contentUrl and contentKey are both String, so swapping
     * them still compiles.
     */
    override suspend fun updateDownloadedEpisodeContent(
        episodeId: Long,
        contentSize: Long,
        imageContentList: List<Image>,
        contentUrl: String,
        contentKey: String
    ): Result<Unit> = localDataSource.updateDownloadedEpisodeContent(
        episodeId,
        contentSize,
        imageContentList,
        contentUrl,
        contentKey
    )

    override suspend fun initDownloadedSeries(seriesId: Long): Result<Unit> =
        localDataSource.initDownloadedSeries(seriesId)

    override suspend fun clearContentStorage(): Result<Unit> =
        localDataSource.clearDownloadedData()

    /**
     * The return type is inferred from clearExpiredDownloadedData, currently Result<Unit>.
     */
    override suspend fun validateDownloadContent() =
        localDataSource.clearExpiredDownloadedData()
}
