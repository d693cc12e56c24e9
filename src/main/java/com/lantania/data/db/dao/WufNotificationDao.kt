/*
 * Room DAO for wuf_notification that adds to BaseDao a newest-first listing and a purge of every
 * row whose userId differs from the given one.
 */
package com.lantania.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.db.entity.WufNotificationEntity

@Dao
interface WufNotificationDao : BaseDao<WufNotificationEntity> {

    @Query("SELECT * FROM wuf_notification ORDER BY date DESC")
    suspend fun getWufNotificationList(): List<WufNotificationEntity>

    @Query("DELETE FROM wuf_notification WHERE userId != :userId")
    suspend fun deleteWufNotificationByNotCurrentUser(userId: Long)

}
