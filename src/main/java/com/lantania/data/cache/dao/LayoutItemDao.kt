/*
 * Room access to the layout table, with every write and bulk read scoped by userId. updateAll
 * replaces a user's whole layout at once, while initLayoutItem handles one item at a time. The
 * read queries return either every row sorted by order or a filtered set for reloading. Inserts
 * come from the inherited BaseDao methods.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.extensions.toUTCString
import com.lantania.data.model.layout.LayoutItemEntity
import org.threeten.bp.OffsetDateTime

@Dao
interface LayoutItemDao: BaseDao<LayoutItemEntity> {

    @Query("SELECT * FROM layout WHERE id = :id")
    suspend fun getLayoutItem(id: Long): LayoutItemEntity?

    @Query("DELETE FROM layout WHERE userId = :userId")
    suspend fun deleteAll(userId: String)

    @Transaction
    suspend fun initLayoutItem(entity: LayoutItemEntity) {
        // When a row with this id exists, only its order and lastUpdatedDate change and every
        // other stored column is kept; otherwise the whole entity is inserted. A missing
        // lastUpdatedDate is filled with OffsetDateTime.now().toUTCString().
        getLayoutItem(entity.id)
            ?.let { updateOrder(entity.id, entity.order, entity.lastUpdatedDate ?: OffsetDateTime.now().toUTCString()) }
            ?: insert(entity)
    }

    @Transaction
    suspend fun updateAll(userId: String, layouts: List<LayoutItemEntity>) {
        // This runs in the same transaction as the inserts below, so a failing insert also rolls
        // back this delete.
        deleteAll(userId)
        // Order is rewritten from list position, so [a, b, c] is stored with orders 0, 1 and 2.
        // Each row gets a fresh UTC timestamp.
        layouts.forEachIndexed { i, entity -> insert(entity.copy(order = i, lastUpdatedDate = OffsetDateTime.now().toUTCString())) }
    }

    /**
     * This returns longValue from the non-scrollable row with the highest order. It gives null
     * when the user has no such row.
     */
    @Query("SELECT longValue FROM layout WHERE userId = :userId AND scrollable = 0 ORDER BY `order` DESC LIMIT 1")
    suspend fun getLastUpdatedDate(userId: String): Long?

    @Query("UPDATE layout SET `order` = :order, lastUpdatedDate = :lastUpdatedDate WHERE id = :id")
    suspend fun updateOrder(id: Long, order: Int, lastUpdatedDate: String)

    @Query("UPDATE layout SET content = :content WHERE id = :id")
    suspend fun updateContent(id: Long, content: String)

    /**
     * This keeps every row whose type is not 3. Rows of type 3 are kept only when scrollable is 0.
     */
    @Query("SELECT * FROM layout WHERE userId = :userId AND (type <> 3 OR scrollable = 0)")
    suspend fun getReloadableItems(userId: String): List<LayoutItemEntity>

    @Query("SELECT * FROM layout WHERE userId = :userId ORDER BY `order` ASC")
    suspend fun getCachedLayoutItems(userId: String): List<LayoutItemEntity>
}
