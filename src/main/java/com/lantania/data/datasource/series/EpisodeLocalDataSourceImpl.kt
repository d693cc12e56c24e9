/*
 * Reads and writes episodes in the local database, turning DAO rows into Episode models through
 * EpisodeMapper. Suspend methods run DAO work on ioDispatcher inside runCatching, so failures come
 * back as a Result instead of being thrown. The two lookups then map on defaultDispatcher. The
 * list flow attaches a download status from the downloaded-episode table. Marking an episode read
 * or saving a list also updates the series navigation record of the last read episode.
 */
package com.lantania.data.datasource.series

import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao
import com.lantania.data.db.dao.legacy.EpisodeDao
import com.lantania.data.db.dao.legacy.SeriesNavigationDao
import com.lantania.data.local.mapper.series.EpisodeMapper
import com.lantania.data.repository.series.EpisodeLocalDataSource
import com.lantania.model.DownloadStatus
import com.lantania.model.series.Episode
import app.scope.CoroutineConfig.Companion.defaultDispatcher
import app.scope.CoroutineConfig.Companion.ioDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class EpisodeLocalDataSourceImpl(
    private val episodeDao: EpisodeDao,
    private val downloadedEpisodeDao: DownloadedEpisodeDao,
    private val seriesNavigationDao: SeriesNavigationDao,
    private val episodeMapper: EpisodeMapper
) : EpisodeLocalDataSource {

    /**
     * A missing row becomes a NoSuchElementException, so the caller gets a failed Result. seriesId
     * is not used in this lookup.
     */
    override suspend fun getEpisode(seriesId: Long, episodeId: Long): Result<Episode> =
        withContext(ioDispatcher) {
            runCatching { episodeDao.getEpisodeById(episodeId) ?: throw NoSuchElementException() }
        }.let { result ->
            withContext(defaultDispatcher) {
                // Mapping runs after the IO context ends, and a failed Result passes through map
                // unchanged.
                result.map { episodeMapper.mapDbEntityToModel(it) }
            }
        }

    override suspend fun getEpisode(seriesId: Long, scene: Int): Result<Episode> =
        withContext(ioDispatcher) {
            // Looks the episode up by its scene number within the given series.
            runCatching { episodeDao.getEpisodeByScene(seriesId, scene) ?: throw NoSuchElementException() }
        }.let { result ->
            withContext(defaultDispatcher) {
                result.map { episodeMapper.mapDbEntityToModel(it) }
            }
        }

    override suspend fun insertEpisode(seriesId: Long, episode: Episode) = withContext(ioDispatcher) {
        runCatching { episodeDao.insert(episodeMapper.mapModelToDbEntity(seriesId, episode)) }
    }

    override suspend fun markEpisodeAsRead(seriesId: Long, episodeId: Long) = withContext(ioDispatcher) {
        runCatching {
            // If no row has episodeId, nothing is written and the call still succeeds.
            episodeDao.getEpisodeById(episodeId)?.let {
                episodeDao.update(it.copy(read = true))
                // Scene, title and thumb URL for the navigation record come from the row as
                // fetched before the update.
                episodeMapper.mapDbEntityToModel(it).also { episode ->
                    seriesNavigationDao.insertOrUpdateLastReadEpisode(
                        seriesId,
                        episodeId,
                        episode.scene,
                        episode.title,
                        episode.thumb?.fileUrl
                    )
                }
            }
            // Makes the Result hold Unit whether or not the episode existed.
            Unit
        }
    }

    /**
     * The DAO gets pageNum * pageSize, so pageNum 2 with pageSize 20 passes 40. An emission is
     * replaced by an empty list when its first two scenes contradict descOrder; for example,
     * descOrder true with scenes 3 then 5 gives an empty list.
     */
    override fun observeEpisodeList(
        seriesId: Long,
        pageNum: Int,
        pageSize: Int,
        descOrder: Boolean
    ): Flow<List<Episode>> =
        episodeDao.observeEpisodeList(seriesId, pageNum * pageSize, descOrder).filterNotNull()
            .map { episodeList ->
                if (episodeList.isEmpty()) {
                    // For empty list
                    emptyList()
                } else if (
                    episodeList.size > 1 && (
                        (descOrder && episodeList[0].scene.compareTo(episodeList[1].scene) < 0) ||
                        (!descOrder && episodeList[0].scene.compareTo(episodeList[1].scene) > 0)
                    )
                ) {
                    // The first two items are not in the requested order
                    emptyList()
                } else {
                    // Read again on every emission, so download state follows the latest table
                    // contents.
                    val downloadedEpisodes = downloadedEpisodeDao.getDownloadedEpisodeListById(seriesId)
                    episodeList.map { episodeDb ->
                        episodeMapper.mapDbEntityToModel(
                            episodeDb,
                            when {
                                // No downloaded row gives NONE. A row without downloadedDate gives
                                // DOWNLOADING. Any other row gives DOWNLOADED.
                                downloadedEpisodes.none { it.id == episodeDb.id } -> DownloadStatus.NONE
                                // first cannot throw here, because the none check above has
                                // already ruled out a missing id.
                                downloadedEpisodes.first { it.id == episodeDb.id }.downloadedDate == null -> DownloadStatus.DOWNLOADING
                                else -> DownloadStatus.DOWNLOADED
                            }
                        )
                    }
                }
            }

    override suspend fun updateEpisode(seriesId: Long, episode: Episode) = withContext(ioDispatcher) {
        runCatching {
            episodeMapper.mapModelToDbEntity(seriesId, episode).also {
                episodeDao.update(it)
            }
            // Discards the DAO return value so the Result holds Unit.
            Unit
        }
    }

    override suspend fun updateEpisodeList(seriesId: Long, episodeList: List<Episode>) = withContext(ioDispatcher) {
        runCatching {
            // When there is no navigation record, the thumb backfill below is skipped.
            val seriesNavigation = seriesNavigationDao.getSeriesNavigation(seriesId)
            val downloadedEpisodes = downloadedEpisodeDao.getDownloadedEpisodeListById(seriesId)

            episodeDao.insertOrUpdate(episodeList.map { episode ->
                seriesNavigation?.run {
                    // Fills in the thumb URL only for the last read episode, and only while it has
                    // none, taking it from the matching incoming episode.
                    if (lastReadEpisodeId != null && lastReadEpisodeId == episode.id && lastReadEpisodeThumbUrl == null) {
                        seriesNavigationDao.update(this.copy(lastReadEpisodeThumbUrl = episode.thumb?.fileUrl))
                    }
                }
                episodeMapper.mapModelToDbEntity(
                    seriesId,
                    episode.copy(
                        downloadStatus = if (downloadedEpisodes.any { it.id == episode.id }) {
                            DownloadStatus.DOWNLOADED
                        } else {
                            DownloadStatus.NONE
                        }
                    )
                )
            })
        }
    }

    override suspend fun deleteAll() = withContext(ioDispatcher) {
        // Clears all episodes and reports failure through the Result.
        runCatching { episodeDao.deleteAll() }
    }
}
