/*
 * Models a selectable keyword, keyed for paging as "keyword:" plus its id.
 */
package com.lantania.model.genre

import paging.DataSourceKeyed

data class Keyword(
    val id: Long,
    val name: String,
    val selected: Boolean
) : DataSourceKeyed {
    override fun getDataSourceKey(): String {
        return "keyword:$id"
    }
}
