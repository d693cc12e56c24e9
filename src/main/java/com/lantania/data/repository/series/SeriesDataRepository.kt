/*
 * Implements SeriesRepository by sending each call to a local store, a remote source or both. A
 * single-series read tries the local copy first, falls back to the remote source and writes the
 * remote result back locally. Sync always fetches remotely and passes the result to the local
 * store. The subscribe, notification and private-reading toggles update the remote state first and
 * only then patch the cached series, if one exists.
 */
package com.lantania.data.repository.series

import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.model.series.SeriesType
import kotlinx.coroutines.flow.Flow

class SeriesDataRepository(
    private val localDataSource: SeriesLocalDataSource,
    private val remoteDataSource: SeriesRemoteDataSource
) : SeriesRepository {
    /**
     * The Wuf notification calls only touch the local store and never contact the remote source.
     */
    override suspend fun putWufNotification(seriesId: Long, userId: Long): Result<Unit> {
        return localDataSource.putWufNotification(seriesId, userId)
    }

    override suspend fun getWufNotificationSeriesList(): Result<List<Series>> {
        return localDataSource.getWufNotificationSeriesList()
    }

    override suspend fun removeWufNotificationIfNotCurrentUser(currentUserId: Long): Result<Unit> {
        return localDataSource.removeWufNotificationIfNotCurrentUser(currentUserId)
    }

    override suspend fun getSeries(
        id: Long,
        useCacheOnly: Boolean,
        xref: String?,
        advertisingId: String?,
        globalSortOptionOn: Boolean,
        forceUpdate: Boolean
    ): Result<Series> {
        // mapCatching turns the thrown exception into a failed Result, so an unusable cached entry
        // takes the same recovery path as a missing one.
        val getSeries = localDataSource.getSeries(id).mapCatching { series ->
            // An unknown cached series without episodes counts as a cache miss
            if (series.type == SeriesType.UNKNOWN && series.episodeCnt <= 0) throw NoSuchElementException()
            series
        }

        // Runs only when the local read failed. For example, a cached UNKNOWN series with
        // episodeCnt 0 and useCacheOnly false is fetched remotely and stored. With useCacheOnly
        // true, the local error is returned instead.
        return getSeries.recoverCatching { error ->
            if (useCacheOnly) throw error

            remoteDataSource
                .getSeries(id, xref, advertisingId)
                .onSuccess {
                    // The caller receives the remote series as fetched, not a fresh local read, so
                    // this write does not change the returned value. getOrThrow below rethrows a
                    // remote failure, which recoverCatching returns as a failed Result.
                    localDataSource.insertOrUpdate(it, forceUpdate, globalSortOptionOn)
                }
                .getOrThrow()
        }
    }

    /**
     * Genres and recommendations come straight from the remote source and are not cached by this
     * class.
     */
    override suspend fun getSeriesGenres(id: Long): Result<Any> {
        return remoteDataSource.getSeriesGenres(id)
    }

    override fun observeSeries(id: Long): Flow<Series> {
        return localDataSource.observeSeries(id)
    }

    override fun observeSeriesDetails(id: Long): Flow<SeriesDetails> {
        return localDataSource.observeSeriesDetails(id)
    }

    override suspend fun syncSeries(
        id: Long,
        xref: String?,
        advertisingId: String?,
        globalSortOptionOn: Boolean
    ): Result<Series> {
        // Skips the cache lookup entirely. A remote failure is returned unchanged and nothing is
        // written locally.
        return remoteDataSource.getSeries(id, xref, advertisingId)
            .onSuccess { localDataSource.syncSeries(it, globalSortOptionOn) }
    }

    override suspend fun removeBulkUnlockDiscount(id: Long): Result<Unit> {
        return localDataSource.removeBulkUnlockDiscount(id)
    }

    override suspend fun getSeriesRecommendations(id: Long, onSeries: Boolean): Result<Any> {
        return remoteDataSource.getSeriesRecommendations(id, onSeries)
    }

    override suspend fun markSeriesSubscribe(id: Long): Result<Unit> {
        // The cache is patched only after the remote call succeeds. An uncached series is left
        // alone, and the flags come from the next remote fetch. Subscribing also turns
        // notifications on, and unsubscribing clears both flags.
        return remoteDataSource.updateSeriesSubscribeState(id, true).onSuccess {
            val cached = localDataSource.getSeries(id).getOrNull()

            if (cached != null)
                localDataSource.updateSeries(cached.copy(bookmarked = true, notificationOn = true))
        }
    }

    override suspend fun markSeriesUnsubscribe(id: Long): Result<Unit> {
        return remoteDataSource.updateSeriesSubscribeState(id, false).onSuccess {
            val cached = localDataSource.getSeries(id).getOrNull()

            if (cached != null)
                localDataSource.updateSeries(cached.copy(bookmarked = false, notificationOn = false))
        }
    }

    override suspend fun markSeriesNotificationOn(id: Long): Result<Unit> {
        // The notification toggles change only notificationOn and leave the cached bookmarked flag
        // as it was.
        return remoteDataSource.updateSeriesNotificationState(id, true).onSuccess {
            val cached = localDataSource.getSeries(id).getOrNull()

            if (cached != null)
                localDataSource.updateSeries(cached.copy(notificationOn = true))
        }
    }

    override suspend fun markSeriesNotificationMute(id: Long): Result<Unit> {
        return remoteDataSource.updateSeriesNotificationState(id, false).onSuccess {
            val cached = localDataSource.getSeries(id).getOrNull()

            if (cached != null)
                localDataSource.updateSeries(cached.copy(notificationOn = false))
        }
    }

    override suspend fun markSeriesPrivateReadingOn(id: Long): Result<Unit> {
        // This follows the same remote-then-cache order, changing only the privateReading flag.
        return remoteDataSource.updateSeriesPrivateReadingState(id, true).onSuccess {
            val cached = localDataSource.getSeries(id).getOrNull()

            if (cached != null)
                localDataSource.updateSeries(cached.copy(privateReading = true))
        }
    }

    override suspend fun markSeriesPrivateReadingOff(id: Long): Result<Unit> {
        return remoteDataSource.updateSeriesPrivateReadingState(id, false).onSuccess {
            val cached = localDataSource.getSeries(id).getOrNull()

            if (cached != null)
                localDataSource.updateSeries(cached.copy(privateReading = false))
        }
    }
}
