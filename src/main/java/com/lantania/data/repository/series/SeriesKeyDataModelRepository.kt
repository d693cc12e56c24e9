/*
 * Pairs a remote source with a local cache for series keys: remote results are copied into the
 * cache on success, and the cache is read directly only when cache-only is requested. Free ticket
 * lookups throw on failure instead of returning Result.
 */
package com.lantania.data.repository.series

import com.lantania.data.repository.LocalModelRepository
import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey

class SeriesKeyDataModelRepository(
    private val localDataSource: SeriesKeyLocalDataSource,
    private val remoteDataSource: SeriesKeyRemoteDataSource
) : LocalModelRepository(), SeriesKeyDataRepository {
    override suspend fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * getOrThrow turns a failed remote Result into a thrown exception, matching the interface's
     * plain List return type.
     */
    override suspend fun getFreeTickets(
        seriesId: Long,
        helixPushId: String,
        inboxId: String
    ): List<FreeTicketsInfo> = remoteDataSource.getFreeTickets(seriesId, helixPushId, inboxId).getOrThrow()

    /**
     * The Result of the cache write is discarded by onSuccess, so a failed write does not change
     * what the caller receives.
     */
    override suspend fun getSeriesKeyData(
        seriesId: Long,
        episodeId: Long?,
        useCacheOnly: Boolean
    ): Result<SeriesKey> = if (!useCacheOnly) remoteDataSource.getSeriesKey(seriesId, episodeId)
    .onSuccess { localDataSource.updateSeriesKey(seriesId, it) }
    else localDataSource.getSeriesKey(seriesId)

    override suspend fun startKeyTimer(seriesId: Long): Result<KeyTimer> =
        remoteDataSource.startKeyTimer(seriesId)
            .onSuccess { localDataSource.updateSeriesKeyTimer(seriesId, it) }

    /**
     * This behaves like the non-cache path of getSeriesKeyData with no episode id.
     */
    override suspend fun syncSeriesKeyData(seriesId: Long) =
        remoteDataSource.getSeriesKey(seriesId, null)
            .onSuccess { localDataSource.updateSeriesKey(seriesId, it) }

    override suspend fun updateSeriesKeyTimer(seriesId: Long, keyTimer: KeyTimer) =
        localDataSource.updateSeriesKeyTimer(seriesId, keyTimer)
}
