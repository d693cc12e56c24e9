/*
 * Room data-access interface for hidden recent-read entries, read by series or cleared at once.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.HiddenRecentReadEntity

@Dao
interface HiddenRecentReadDao : BaseDao<HiddenRecentReadEntity> {
    /**
     * Returns null when the series has no entry.
     */
    @Query("SELECT * From HiddenRecentReadEntity Where seriesId = :seriesId limit 1")
    suspend fun getHiddenRecentBySeriesId(seriesId: Long): HiddenRecentReadEntity?

    @Query("DELETE FROM HiddenRecentReadEntity")
    suspend fun deleteAll()
}
