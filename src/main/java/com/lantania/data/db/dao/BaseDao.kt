/*
 * Gathers the Room write operations every entity DAO inherits; the two insert forms differ only on
 * a clash, one replacing the stored row and one skipping the new one.
 */
package com.lantania.data.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

interface BaseDao<in T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfNotExist(vararg obj: T)

    @Upsert
    suspend fun upsert(obj: T)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(obj: T)

    @Delete
    suspend fun delete(obj: T)
}
