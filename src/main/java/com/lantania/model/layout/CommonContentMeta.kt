/*
 * Serializable section settings that default to subtabId -1 and false flags, and serve as a keyed
 * paging source.
 */
package com.lantania.model.layout

import kotlinx.serialization.Serializable
import paging.KeyedPagingSource

@Serializable
data class CommonContentMeta(
    val subtabId: Long = -1L,
    val isDependOnLoggedIn: Boolean = false,
    val isContainRecentViewed: Boolean = false,
) : KeyedPagingSource {
    /**
     * Returns the same key for every instance, whatever its field values.
     */
    override fun getDataSourceKey(): String = "model:meta"
}
