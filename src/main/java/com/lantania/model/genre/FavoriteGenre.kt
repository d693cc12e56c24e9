/*
 * Models a selectable genre and its keywords, keyed for paging by id.
 */
package com.lantania.model.genre

import paging.DataSourceKeyed

data class FavoriteGenre(
    val id: Long,
    val groupId: Long,
    val name: String,
    val abbr: String,
    val books: Boolean,
    val selected: Boolean,
    val keywords: List<Keyword> = emptyList()
) : DataSourceKeyed {
    /**
     * The prefix keeps keys apart from Genre and Keyword keys.
     */
    override fun getDataSourceKey(): String {
        return "favoriteGenre:$id"
    }
}
