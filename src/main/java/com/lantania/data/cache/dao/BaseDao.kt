/*
 * Shared Room write operations that each entity DAO inherits; insert aborts on a key conflict,
 * while insertIfNotExist silently skips conflicting rows.
 */
package com.lantania.data.cache.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert
    suspend fun insert(vararg e: T)

    @Update
    suspend fun update(e: T)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfNotExist(vararg e: T)

    @Delete
    suspend fun delete(e: T)

}
