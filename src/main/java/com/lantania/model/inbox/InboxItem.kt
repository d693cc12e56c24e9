/*
 * Sealed, serializable base for inbox entries that reports its constructor-supplied key as the
 * list item's data source key.
 */
package com.lantania.model.inbox

import kotlinx.serialization.Serializable
import paging.ListItem

@Serializable
sealed class InboxItem(private val dataSourceKey: String) : ListItem() {
    override fun getDataSourceKey(): String = dataSourceKey
}
