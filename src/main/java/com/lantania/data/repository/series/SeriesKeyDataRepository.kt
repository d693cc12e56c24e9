/*
 * Declares the series key API; by default no episode id is passed and the cache-only path is off,
 * and every call except getFreeTickets and deleteAll reports failure through Result.
 */
package com.lantania.data.repository.series

import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey

interface SeriesKeyDataRepository {
    suspend fun getSeriesKeyData(
        seriesId: Long,
        episodeId: Long? = null,
        useCacheOnly: Boolean = false,
    ): Result<SeriesKey>

    suspend fun syncSeriesKeyData(seriesId: Long): Result<SeriesKey>
    suspend fun startKeyTimer(seriesId: Long): Result<KeyTimer>
    suspend fun updateSeriesKeyTimer(seriesId: Long, keyTimer: KeyTimer): Result<Unit>
    suspend fun getFreeTickets(
        seriesId: Long,
        helixPushId: String,
        inboxId: String,
    ): List<FreeTicketsInfo>

    suspend fun deleteAll()
}
