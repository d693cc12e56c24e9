/*
 * Stores and reads per-series keys and key timers through the DAO, running each call on the IO
 * dispatcher inside runCatching so that DAO exceptions come back as a failed Result rather than
 * being thrown. Reads convert the stored row to the model with the mapper; writes either map the
 * whole model to an entity or pass timer fields one by one.
 */
package com.lantania.data.datasource.series

import com.lantania.data.db.dao.legacy.SeriesKeyDao
import com.lantania.data.extensions.toUTCString
import com.lantania.data.local.mapper.series.SeriesKeyMapper
import com.lantania.data.repository.series.SeriesKeyLocalDataSource
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey
import dispatchers.AppDispatchers
import kotlinx.coroutines.withContext
import java.util.NoSuchElementException

class SeriesKeyLocalDataSourceImpl(
    private val seriesKeyDao: SeriesKeyDao,
    private val seriesKeyMapper: SeriesKeyMapper
) : SeriesKeyLocalDataSource {

    override suspend fun updateSeriesKey(seriesId: Long, seriesKey: SeriesKey): Result<Unit> = withContext(AppDispatchers.io) {
        runCatching {
            seriesKeyDao.insert(seriesKeyMapper.mapModelToDbEntity(seriesId, seriesKey))
        }
    }

    override suspend fun getSeriesKey(seriesId: Long): Result<SeriesKey> = withContext(AppDispatchers.io) {
        runCatching {
            // A missing row becomes a failed Result holding NoSuchElementException, so callers
            // never receive a null key.
            seriesKeyDao.getSeriesKeyData(seriesId) ?: throw NoSuchElementException()
        }
    }.let { result ->
        // Mapping runs on the default dispatcher; mapper errors are not wrapped in the result
        withContext(AppDispatchers.default) { result.map { seriesKeyMapper.mapDbEntityToModel(it) } }
    }

    override suspend fun updateSeriesKeyTimer(seriesId: Long, keyTimer: KeyTimer): Result<Unit> = withContext(
        AppDispatchers.io
    ) {
        runCatching {
            seriesKeyDao.updateSeriesKeyTimer(
                seriesId = seriesId,
                enabled = keyTimer.enabled,
                interval = keyTimer.interval,
                createdDate = keyTimer.createdDate?.toUTCString(),
                endDate = keyTimer.endDate?.toUTCString()
            )
        }
    }

    override suspend fun deleteAll(): Result<Unit> = withContext(AppDispatchers.io) {
        runCatching { seriesKeyDao.deleteAll() }
    }
}
