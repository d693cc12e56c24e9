/*
 * Room access to per-series key data in series_key, addressed by seriesId rather than a row id.
 * Each UPDATE changes only its listed columns and affects nothing when no row has that seriesId,
 * so a row has to be inserted through BaseDao first.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.model.series.SeriesKeyDataEntity

@Dao
interface SeriesKeyDataDao : BaseDao<SeriesKeyDataEntity> {
    @Query("SELECT * FROM series_key WHERE seriesId = :id")
    suspend fun getSeriesKeyData(id: Long): SeriesKeyDataEntity?

    @Query("UPDATE series_key SET keyCount = :keyCount, maxKeyCount = :maxKeyCount, timer = :timer WHERE seriesId = :id")
    suspend fun updateSeriesKey(id: Long, keyCount: Int, maxKeyCount: Int, timer: String)

    @Query("UPDATE series_key SET autoUnlock = :autoUnlock WHERE seriesId = :id")
    suspend fun updateSeriesAutoUnlock(id: Long, autoUnlock: Boolean)

    /**
     * Unlike updateSeriesKey, this query leaves maxKeyCount unchanged and also sets autoUnlock and
     * timerDate.
     */
    @Query("UPDATE series_key SET autoUnlock = :autoUnlock, keyCount = :keyCount, timer = :timer, timerDate = :timerDate WHERE seriesId = :id")
    suspend fun updateSeriesKeyTimer(id: Long, autoUnlock: Boolean, keyCount: Int, timer: String, timerDate: String)

    /**
     * This empties the table for every series.
     */
    @Query("DELETE FROM series_key")
    suspend fun deleteAll()
}
