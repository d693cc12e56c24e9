/*
 * Declares cached storage of each series' key and its timer, which can be written apart from the
 * key; every call returns Result.
 */
package com.lantania.data.repository.series

import com.lantania.data.LocalDataSource
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey

interface SeriesKeyLocalDataSource : LocalDataSource {
    suspend fun getSeriesKey(seriesId: Long): Result<SeriesKey>
    suspend fun updateSeriesKey(seriesId: Long, seriesKey: SeriesKey): Result<Unit>
    suspend fun updateSeriesKeyTimer(seriesId: Long, keyTimer: KeyTimer): Result<Unit>

    suspend fun deleteAll(): Result<Unit>
}
