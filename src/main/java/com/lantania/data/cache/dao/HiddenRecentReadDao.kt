/*
 * Records per user which series are hidden from recent reads; the lookup matches the row's id
 * column against seriesId and returns null when absent.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.model.library.HiddenRecentReadEntity

@Dao
interface HiddenRecentReadDao : BaseDao<HiddenRecentReadEntity> {

    @Query("select * from hidden_recent_read where id = :seriesId and user_id = :userId")
    suspend fun getHiddenRecentBySeriesId(seriesId: Long, userId: Long): HiddenRecentReadEntity?

    @Query("delete from hidden_recent_read")
    suspend fun deleteAll()

}
