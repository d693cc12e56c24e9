/*
 * Room access to queued pending actions. Rows are read by a list of action types across all users.
 * They are deleted either one at a time by id or all at once for a userId.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.model.app.PendingActionEntity

@Dao
interface PendingActionDao : BaseDao<PendingActionEntity> {

    @Query("SELECT * FROM pending_action WHERE actionType in (:types)")
    suspend fun findBy(types: List<String>): List<PendingActionEntity>

    @Query("DELETE FROM pending_action WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM pending_action WHERE userId = :userId")
    suspend fun deleteAllBy(userId: String)
}
