/*
 * Declares suspend remote calls that fetch free ticket info, start a key timer and load a series
 * key, each reporting its outcome as a Result.
 */
package com.lantania.data.repository.series

import com.lantania.data.RemoteDataSource
import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey

interface SeriesKeyRemoteDataSource : RemoteDataSource {
    suspend fun getFreeTickets(seriesId: Long, helixPushId: String, inboxId: String): Result<List<FreeTicketsInfo>>
    suspend fun startKeyTimer(seriesId: Long): Result<KeyTimer>
    suspend fun getSeriesKey(seriesId: Long, episodeId: Long?): Result<SeriesKey>
}
