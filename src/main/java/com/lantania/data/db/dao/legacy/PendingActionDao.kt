/*
 * Reads stored pending actions for a set of types and deletes them either all of one type or
 * singly by id, using Room queries on table_pending_action.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.PendingActionEntity

@Dao
interface PendingActionDao : BaseDao<PendingActionEntity> {

    /**
     * Ascending created_date puts the oldest action first in the returned list.
     */
    @Query("SELECT * FROM table_pending_action WHERE type IN(:types) ORDER BY created_date ASC")
    suspend fun findBy(types: List<String>): List<PendingActionEntity>

    @Query("DELETE FROM table_pending_action WHERE type = :type")
    suspend fun deleteAllBy(type: String)

    @Query("DELETE FROM table_pending_action WHERE id = :id")
    suspend fun deleteById(id: Long)
}
