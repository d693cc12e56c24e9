/*
 * Room DAO for the collection table, keyed by seriesId, with an upsert that chooses between
 * BaseDao insert and update inside one transaction.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.CollectionEntity

@Dao
interface CollectionDao : BaseDao<CollectionEntity> {

    @Query("SELECT COUNT(*) FROM collection WHERE seriesId = :id")
    suspend fun getCollectionCount(id: Long): Int?

    @Query("SELECT * FROM collection WHERE seriesId = :id")
    suspend fun getCollection(id: Long): CollectionEntity?

    @Transaction
    suspend fun insertOrUpdate(collection: CollectionEntity) {
        // Counts rows whose seriesId equals collection.id; exactly zero inserts, while any other
        // result, including null, updates.
        return if (getCollectionCount(collection.id) == 0)
            insert(collection)
        else
            update(collection)
    }
}
