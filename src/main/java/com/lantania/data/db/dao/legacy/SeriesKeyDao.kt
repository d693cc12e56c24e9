/*
 * Room access to per-series key records in the seriesKey table, matched by seriesId: one read,
 * targeted updates of auto unlock, timer and key counts, and a full wipe.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.SeriesKeyEntity

@Dao
interface SeriesKeyDao : BaseDao<SeriesKeyEntity> {
    @Query("SELECT * FROM seriesKey WHERE seriesId = :seriesId")
    suspend fun getSeriesKeyData(seriesId: Long): SeriesKeyEntity?

    @Query("UPDATE seriesKey SET autoUnlock = :state WHERE seriesId = :seriesId")
    suspend fun updateSeriesAutoUnlock(seriesId: Long, state: Boolean)

    /**
     * Stores the timer interval in expireGranttedKeyCnt; if no row has this seriesId, nothing is
     * changed and no row is created.
     */
    @Query("UPDATE seriesKey SET enableTimer = :enabled, expireGranttedKeyCnt = :interval, " +
            "expireGranttedKeyCntDate = :endDate, loadDate = :createdDate Where seriesId = :seriesId")
    suspend fun updateSeriesKeyTimer(seriesId: Long, enabled: Boolean, interval: Int, createdDate: String?, endDate: String?)

    /**
     * Always writes enableTimer = 0, so calling this after updateSeriesKeyTimer switches the timer
     * back off.
     */
    @Query("UPDATE seriesKey SET enableTimer = 0, totalkeyCnt = :totalTicketCnt, " +
            "expireGranttedKeyCnt = :expireTicketCnt, expireGranttedKeyCntDate = :expireTicketDate " +
            "WHERE seriesId = :seriesId")
    suspend fun updateSeriesKey(seriesId: Long, totalTicketCnt: Int, expireTicketCnt: Int, expireTicketDate: String?)

    /**
     * Deletes every row, for all series.
     */
    @Query("DELETE FROM seriesKey")
    suspend fun deleteAll()
}
