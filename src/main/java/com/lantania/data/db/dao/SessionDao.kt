/*
 * Adds a reactive read of at most one session row and a clear of the whole sessions table.
 */
package com.lantania.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.db.entity.SessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionDao : BaseDao<SessionEntity> {
    @Query("SELECT * FROM sessions LIMIT 1")
    fun observeSession(): Flow<SessionEntity?>

    @Query("DELETE FROM sessions")
    suspend fun deleteAll()
}
