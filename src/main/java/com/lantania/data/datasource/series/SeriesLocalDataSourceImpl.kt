/*
 * Reads and writes series data in the local database through the series, navigation, episode and
 * notification DAOs, and uses the injected mappers to turn rows into domain models. Suspending
 * calls run DAO work on the IO dispatcher and wrap it in runCatching, so database exceptions reach
 * callers as failed Results instead of being thrown. The observe functions return Flows that drop
 * null rows. syncSeries reuses insertOrUpdate and clears a series' stored episodes first when the
 * incoming copy is newer.
 */
package com.lantania.data.datasource.series

import com.lantania.data.db.dao.WufNotificationDao
import com.lantania.data.db.dao.legacy.EpisodeDao
import com.lantania.data.db.dao.legacy.SeriesDao
import com.lantania.data.db.dao.legacy.SeriesNavigationDao
import com.lantania.data.db.entity.WufNotificationEntity
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.local.mapper.series.SeriesDetailsMapper
import com.lantania.data.local.mapper.series.SeriesKeyMapper
import com.lantania.data.local.mapper.series.SeriesMapper
import com.lantania.data.local.mapper.series.SeriesNavigationMapper
import com.lantania.data.repository.series.SeriesLocalDataSource
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class SeriesLocalDataSourceImpl @Inject constructor(
    private val seriesDao: SeriesDao,
    private val navigationDao: SeriesNavigationDao,
    private val episodeDao: EpisodeDao,
    private val wufNotificationDao: WufNotificationDao,
    private val seriesMapper: SeriesMapper,
    private val seriesDetailsMapper: SeriesDetailsMapper,
    private val seriesKeyMapper: SeriesKeyMapper,
    private val seriesNavigationMapper: SeriesNavigationMapper,
) : SeriesLocalDataSource {

    override suspend fun getSeries(id: Long): Result<Series> = withContext(Dispatchers.IO) {
        // A missing row becomes NoSuchElementException, so callers get a failure rather than a
        // null series.
        runCatching { seriesDao.getSeriesEntity(id) ?: throw NoSuchElementException() }
    }.let { result ->
        // the mapping runs on the default dispatcher
        withContext(Dispatchers.Default) {
            // fold maps only a success and passes a DAO failure through with its original
            // exception.
            result.fold(onSuccess = {
                Result.success(seriesMapper.mapDbEntityToModel(it))
            }, onFailure = {
                Result.failure(it)
            })
        }
    }

    override suspend fun getWufNotificationSeriesList(): Result<List<Series>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Gathers the series id of every stored notification and loads all matching series
                // in one DAO query; each returned row carries its entity in its series field.
                wufNotificationDao.getWufNotificationList().map { it.seriesId }
                    .let { seriesDao.getSeriesListOfWufNotification(it) }.map {
                        seriesMapper.mapDbEntityToModel(it.series)
                    }
            }
        }

    override suspend fun insertOrUpdate(
        series: Series,
        forceUpdate: Boolean,
        isSaveSortingEnabled: Boolean,
    ): Result<Series> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The entity is built once so the series row and the navigation row get the same
                // order and last-read values.
                val seriesEntity = seriesMapper.mapModelToDbEntity(series)
                with(seriesDao) {
                    insertOrUpdate(seriesEntity)
                    // The navigation row is written only when forceUpdate is true, and syncSeries
                    // always passes true; isSaveSortingEnabled is stored as globalSortOptionOn.
                    if (forceUpdate) navigationDao.insertOrUpdate(
                        seriesId = series.id,
                        isEpisodeDescOrder = seriesEntity.descOrder,
                        lastReadEpisodeId = seriesEntity.lastReadEpisodeId,
                        lastReadEpisodeScene = seriesEntity.lastReadEpisodeScene,
                        lastReadEpisodeTitle = seriesEntity.lastReadEpisodeTitle,
                        lastReadEpisodeThumbUrl = seriesEntity.lastReadEpisodeThumbUrl,
                        lastReadEpisodeDate = seriesEntity.lastReadEpisodeDate,
                        globalSortOptionOn = isSaveSortingEnabled
                    )
                }
                // Returns the caller's model, not a fresh read of the stored row.
                series
            }
        }

    /**
     * Null emissions for a missing row are dropped, so nothing is emitted until the series exists.
     */
    override fun observeSeries(id: Long): Flow<Series> =
        seriesDao.observeSeries(id).filterNotNull().map { seriesMapper.mapDbEntityToModel(it) }

    override fun observeSeriesDetails(id: Long): Flow<SeriesDetails> =
        seriesDao.observeSeriesDetails(id).filterNotNull().map {
            // The series part is required, while a missing navigation or key row just leaves that
            // field null.
            SeriesDetails(
                series = seriesMapper.mapDbEntityToModel(it.series),
                navigation = it.navigation?.let(seriesNavigationMapper::mapDbEntityToModel),
                keyData = it.keyData?.let(seriesKeyMapper::mapDbEntityToModel)
            )
        }

    override suspend fun putWufNotification(seriesId: Long, userId: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Each entry pairs a series with the user who created it, which lets
                // removeWufNotificationIfNotCurrentUser clear entries that belong to other users.
                wufNotificationDao.insert(WufNotificationEntity(seriesId, userId))
            }
        }

    override suspend fun removeBulkUnlockDiscount(id: Long): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            seriesDao.removeBulkUnlockDiscount(id)
        }
    }

    override suspend fun removeWufNotificationIfNotCurrentUser(currentUserId: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                wufNotificationDao.deleteWufNotificationByNotCurrentUser(currentUserId)
            }
        }


    override suspend fun syncSeries(series: Series, isSaveSortingEnabled: Boolean): Result<Series> =
        withContext(Dispatchers.IO) {
            runCatching {
                // delete out of sync episodes:
                // compared updatedAt field against database record and new record
                seriesDao.getSeriesEntity(series.id)?.let {
                    val updatedAt = it.updatedDate?.mapToDateTime()
                    // Stored episodes are deleted only when a stored row exists, its updatedDate
                    // is non-null and older than the incoming updatedDate; in every
                    // other case they are kept.
                    return@let if (series.updatedDate?.let { updatedAt?.isBefore(it) } == true) it else null
                }?.also {
                    // Episodes are deleted before the upsert below, so the series is rewritten
                    // after its old episodes are gone.
                    episodeDao.deleteBySeries(series.id)
                }
                // getOrThrow rethrows a failure from the nested call so that this runCatching
                // reports it; forceUpdate is true here, so navigation is always refreshed during a
                // sync.
                insertOrUpdate(series, true, isSaveSortingEnabled).getOrThrow()
            }
        }

    override suspend fun updateSeries(series: Series): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // Unlike insertOrUpdate, this touches only the series row and leaves navigation
            // unchanged.
            seriesDao.update(seriesMapper.mapModelToDbEntity(series))
        }
    }
}
