/*
 * Declares suspending operations on a series' key data: free tickets, fetching and syncing key
 * data, the key timer, and clearing it. Every method except deleteAll returns a Result.
 */
package com.lantania.data.repository.series

import com.lantania.data.LocalDataSource
import com.lantania.data.Result
import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey

interface SeriesKeyDataSource : LocalDataSource {

    suspend fun getFreeTickets(
        seriesId: Long,
        helixPushId: String,
        inboxId: String
    ): Result<List<FreeTicketsInfo>>

    /**
     * With useCacheOnly true, the implementation reads only stored data. episodeId may be null.
     */
    suspend fun getSeriesKeyData(
        seriesId: Long,
        episodeId: Long?,
        useCacheOnly: Boolean
    ): Result<SeriesKey>

    suspend fun syncSeriesKeyData(seriesId: Long): Result<Unit>

    suspend fun updateSeriesKeyTimer(seriesId: Long, keyTimer: KeyTimer): Result<Unit>

    suspend fun startKeyTimer(seriesId: Long): Result<Unit>

    suspend fun deleteAll()
}
