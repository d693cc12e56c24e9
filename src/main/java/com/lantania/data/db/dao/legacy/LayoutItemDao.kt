package com.lantania.data.db.dao.legacy

import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.LayoutItemEntity
import com.lantania.data.extensions.toUTCString
import org.threeten.bp.OffsetDateTime

interface LayoutItemDao : BaseDao<LayoutItemEntity> {

    suspend fun getCachedLayoutItems(type: String): List<LayoutItemEntity>

    suspend fun getReloadableItems(type: String): List<LayoutItemEntity>

    suspend fun getLastUpdatedDate(type: String): Long?

    suspend fun deleteAll(type: String)

    // Updates the order of a stored item, or inserts the item when it is not stored yet.
    suspend fun initLayoutItem(item: LayoutItemEntity) {
        // A stored row keeps its content; only its order and date change, with the date falling
        // back to now when the item has none. Insert runs only when no row has this id.
        getLayoutItem(item.id)
            ?.also { updateOrder(item.id, item.order, item.lastUpdatedDate ?: OffsetDateTime.now().toUTCString()) }
            ?: apply { insert(item) }
    }

    // Replaces all items of the given type, each stored with its list position as order.
    suspend fun updateAll(type: String, items: List<LayoutItemEntity>) {
        deleteAll(type)
        // Orders follow list position from zero, so three items get 0, 1 and 2. Each insert reads
        // the clock separately.
        items.forEachIndexed { index, item ->
            insert(item.copy(order = index, lastUpdatedDate = OffsetDateTime.now().toUTCString())
            )
        }
    }

    suspend fun updateOrder(id: Long, order: Int, lastUpdatedDate: String)

    suspend fun getLayoutItem(id: Long): LayoutItemEntity?

    suspend fun updateContent(id: Long, results: String?)

    suspend fun getLayoutItemCount(type: String): Int?
}
