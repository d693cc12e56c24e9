/*
 * Reads and writes per-series episode-list navigation state through SeriesNavigationDao: the
 * descending-order flag alone, or a full SeriesNavigation converted to a database entity by the
 * mapper. Every method switches to ioDispatcher and wraps its DAO call in runCatching. Database
 * exceptions therefore reach the caller as Result.failure instead of being thrown.
 */
package com.lantania.data.datasource.series

import com.lantania.data.db.dao.legacy.SeriesNavigationDao
import com.lantania.data.local.mapper.series.SeriesNavigationMapper
import com.lantania.data.repository.series.SeriesNavigationLocalDataSource
import com.lantania.model.series.SeriesNavigation
import app.scope.CoroutineConfig.Companion.ioDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SeriesNavigationLocalDataSourceImpl @Inject constructor(
    private val seriesNavigationDao: SeriesNavigationDao,
    private val seriesNavigationMapper: SeriesNavigationMapper
) : SeriesNavigationLocalDataSource {

    override suspend fun changeEpisodeListOrder(
        seriesId: Long,
        descOrder: Boolean
    ): Result<Unit> = withContext(ioDispatcher) {
        // runCatching sits inside withContext, so a DAO exception is caught on the IO dispatcher
        // and callers must inspect the Result.
        runCatching {
            seriesNavigationDao.insertOrUpdateDescOrder(
                seriesId = seriesId,
                descOrder = descOrder
            )
        }
    }

    /**
     * After the DAO clears its rows, isEpisodeDescOrder falls back to false for every series.
     */
    override suspend fun deleteAll(): Result<Unit> =
        withContext(ioDispatcher) {
            runCatching { seriesNavigationDao.deleteAll() }
        }

    override suspend fun isEpisodeDescOrder(
        seriesId: Long
    ): Result<Boolean> =
        withContext(ioDispatcher) {
            runCatching {
                // A missing row gives null, so the result is Result.success(false). For example, a
                // series whose order was never saved reads as not descending.
                seriesNavigationDao.getSeriesNavigation(seriesId)?.descOrder ?: false
            }
        }

    override suspend fun updateSeriesNavigation(
        seriesId: Long,
        navigation: SeriesNavigation
    ): Result<Unit> = withContext(ioDispatcher) {
        runCatching {
            // The mapper pairs the given seriesId with the model to build the entity that update
            // writes.
            seriesNavigationDao.update(
                seriesNavigationMapper.mapModelToDbEntity(
                    seriesId,
                    navigation
                )
            )
        }
    }
}
