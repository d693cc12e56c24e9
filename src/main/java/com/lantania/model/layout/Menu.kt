/*
 * Serializable menu with its subtabs, used as a paging list item keyed by its id as a decimal
 * string.
 */
package com.lantania.model.layout

import kotlinx.serialization.Serializable
import paging.ListItem

@Serializable
data class Menu(
    val id: Long,
    val title: String,
    val subtabList: List<Subtab>
) : ListItem() {
  override fun getDataSourceKey(): String = id.toString()
}
