/*
 * Stores collection rows and chooses between insert and update by first counting the existing rows
 * with the same id.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.model.collection.CollectionEntity

@Dao
interface CollectionDao : BaseDao<CollectionEntity> {

    @Query("select * from collection where id = :id")
    suspend fun getCollection(id: Long): CollectionEntity?

    @Query("select count(*) from collection where id = :id")
    suspend fun getCollectionCount(id: Long): Int?

    suspend fun insertOrUpdate(collection: CollectionEntity) =
        if (getCollectionCount(collection.id) == 0) {
            // A count of 0 means no row has this id yet; any other count, such as 1, takes the
            // update branch below.
            insert(collection)
        } else {
            update(collection)
        }
}
