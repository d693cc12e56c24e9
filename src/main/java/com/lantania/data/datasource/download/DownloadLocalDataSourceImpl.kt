/*
 * Keeps downloaded series and episodes on the device, pairing database rows from two DAOs with
 * files the storage manager holds under each series id. Suspend methods move database and file
 * work to the IO dispatcher, and the two list and content reads then map their rows on the default
 * dispatcher. Most methods wrap their work in runCatching and report errors as a failed Result.
 * updateDownloadedEpisodeContent needs a row already made by initDownloadedEpisode, and it stamps
 * the download date that clearExpiredDownloadedData later reads to find expired episodes.
 */
package com.lantania.data.datasource.download

import com.lantania.data.db.dao.legacy.DownloadedEpisodeDao
import com.lantania.data.db.dao.legacy.DownloadedSeriesDao
import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity
import com.lantania.data.db.entity.legacy.DownloadedSeriesEntity
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.file.StorageManager
import com.lantania.data.local.mapper.ImageMapper
import com.lantania.data.local.mapper.series.DownloadedEpisodeMapper
import com.lantania.data.local.mapper.series.DownloadedSeriesMapper
import com.lantania.data.repository.download.DownloadLocalDataSource
import com.lantania.extensions.untilDownloadExpiration
import com.lantania.model.Image
import com.lantania.model.download.DownloadedEpisode
import kotlinx.coroutines.withContext
import com.lantania.model.download.DownloadedEpisodeContent
import com.lantania.model.download.DownloadedSeries
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime
import app.scope.CoroutineConfig.Companion.defaultDispatcher
import app.scope.CoroutineConfig.Companion.ioDispatcher

/**
 * Members marked internal stay reachable from code in this module that holds this instance, which
 * is passed into both flow wrappers below.
 */
internal class DownloadLocalDataSourceImpl(
    internal val storageManager: StorageManager,
    private val downloadedSeriesDao: DownloadedSeriesDao,
    internal val downloadedEpisodeDao: DownloadedEpisodeDao,
    private val imageMapper: ImageMapper,
    internal val downloadedSeriesMapper: DownloadedSeriesMapper,
    internal val downloadedEpisodeMapper: DownloadedEpisodeMapper
) : DownloadLocalDataSource {

    override suspend fun clearDownloadedData() = withContext(ioDispatcher) {
        runCatching {
            // One runCatching covers the whole loop, so the first failing series stops the rest
            // and the call returns that failure; files go before each row, keyed by the id as text
            // (series 42 uses "42").
            downloadedSeriesDao.getAll().forEach {
                storageManager.delete(it.id.toString())
                downloadedSeriesDao.deleteById(it.id)
            }
        }
    }

    override suspend fun clearExpiredDownloadedData() = withContext(ioDispatcher) {
        runCatching {
            // An episode is kept only when untilDownloadExpiration returns a positive value; zero
            // or less counts as expired, and getOrThrow turns the first failed deletion into a
            // failure of the whole call, leaving later expired episodes in place.
            downloadedEpisodeDao
                .getDownloadedEpisodeList()
                .filter {
                    // Episodes without a readable download date count as expired
                    (it.downloadedDate?.mapToDateTime()?.toLocalDateTime()?.untilDownloadExpiration(isDebug = false) ?: 0L) <= 0L
                }
                .forEach { deleteDownloadedEpisode(it).getOrThrow() }
        }
    }

    override suspend fun deleteDownloadedEpisode(episodeId: Long) = withContext(ioDispatcher) {
        runCatching {
            // A missing row becomes a NoSuchElementException, returned as a failed Result rather
            // than thrown.
            val episode = downloadedEpisodeDao.findById(episodeId) ?: throw NoSuchElementException()
            deleteDownloadedEpisode(episode).getOrThrow()
        }
    }

    private suspend fun deleteDownloadedEpisode(episode: DownloadedEpisodeEntity) =
        withContext(ioDispatcher) {
            // The episode's row and its files go; the series row too once no episode is left.
            deleteDownloadedEpisodeContent(episode)
        }

    /**
     * Not wrapped in runCatching, so DAO or storage errors reach the caller as exceptions; the row
     * is removed before the files under the series id.
     */
    override suspend fun deleteDownloadedSeries(seriesId: Long) = withContext(ioDispatcher) {
        downloadedSeriesDao.deleteById(seriesId)
        storageManager.delete(seriesId.toString())
    }

    /**
     * Only the storage manager's figure is returned, wrapped in a Result.
     */
    override suspend fun getDownloadStorageUsingSize(): Result<Long> {
        return withContext(ioDispatcher) {
            runCatching {
                storageManager.getStorageUsingSize()
            }
        }
    }

    override suspend fun getDownloadedEpisodeContent(
        episodeId: Long
    ): Result<DownloadedEpisodeContent> {
        // Only the query is caught here; a null row becomes a NoSuchElementException inside the
        // Result, and that Result, success or failure, goes to mapEpisodeContent on the default
        // dispatcher.
        val requestEpisode = withContext(ioDispatcher) {
            runCatching {
                downloadedEpisodeDao.getDownloadedEpisode(episodeId) ?: throw NoSuchElementException()
            }
        }
        return withContext(defaultDispatcher) {
            mapEpisodeContent(requestEpisode)
        }
    }

    override suspend fun getDownloadedEpisodeList(
        seriesId: Long
    ): Result<List<DownloadedEpisode>> {
        // The query runs on the IO dispatcher and its Result, failed or not, is handed to
        // mapEpisodeList on the default dispatcher.
        val requestEpisodeIdList = withContext(ioDispatcher) {
            runCatching {
                downloadedEpisodeDao.getDownloadedEpisodeListById(seriesId)
            }
        }
        return withContext(defaultDispatcher) {
            mapEpisodeList(requestEpisodeIdList)
        }
    }

    /**
     * Inserts the mapped episode row; its content fields are filled later by
     * updateDownloadedEpisodeContent, which fails when this row does not exist.
     */
    override suspend fun initDownloadedEpisode(episode: DownloadedEpisode) =
        withContext(ioDispatcher) {
            runCatching {
                downloadedEpisodeDao.insert(
                    downloadedEpisodeMapper.mapModelToDbEntity(
                        model = episode
                    )
                )
            }
        }

    override suspend fun initDownloadedSeries(seriesId: Long) = withContext(ioDispatcher) {
        runCatching {
            // The new row carries only the series id; other fields keep the entity's defaults.
            downloadedSeriesDao.insertIfNotExist(
                DownloadedSeriesEntity(
                    id = seriesId
                )
            )
        }
    }

    /**
     * The DAO flow and this instance go into the wrapper, and the result is cast to the
     * interface's flow type without a checked conversion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeDownloadSeriesList() = DownloadSeriesFlow(
        downloadedSeriesDao.observeDownloadSeriesList(), this
    ) as Flow<List<DownloadedSeries>>

    /**
     * Same pattern as the series list, scoped to one series id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeDownloadedEpisodeList(seriesId: Long) = DownloadEpisodeFlow(
        downloadedEpisodeDao.observeDownloadedEpisodeListById(seriesId), this
    ) as Flow<List<DownloadedEpisode>>

    override suspend fun updateDownloadedEpisodeContent(
        episodeId: Long,
        contentSize: Long,
        imageContentList: List<Image>,
        contentUrl: String,
        contentKey: String
    ) = withContext(ioDispatcher) {
        runCatching {
            // Reads the current row first so copy keeps every field not set below.
            val existEpisode = downloadedEpisodeDao.findById(episodeId) ?: throw NoSuchElementException()
            // The download date is set to now in UTC on every update; clearExpiredDownloadedData
            // parses this string to decide expiry, so each content update restarts the expiry
            // clock.
            downloadedEpisodeDao.update(
                existEpisode.copy(
                    // An empty key or url is none: the content mapper reads the file and decrypts
                    // only when they are set (a comic has no text file, a free novel no key).
                    contentKey = contentKey.ifEmpty { null },
                    contentFileUrl = contentUrl.ifEmpty { null },
                    contents = imageContentList?.map {
                        // A null image list is stored as an empty list. (This Image has no
                        // downloaded flag: a stored image is a downloaded one.)
                        imageMapper.mapModelToDbEntity(it)
                    } ?: listOf(),
                    size = contentSize,
                    downloadedDate = OffsetDateTime.now().toUTCString()
                )
            )
        }
    }

}
