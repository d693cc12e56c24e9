/*
 * Notice entry that can be paged by a key built from its id and pinned state.
 */
package com.lantania.model.app

import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

data class Notice(
    val id: Long,
    val title: String,
    val createdDate: OffsetDateTime,
    val pinned: Boolean,
    val url: String
) : DataSourceKeyed {
    /**
     * The same notice gets a different key once pinned, e.g. "notice:5:true".
     */
    override fun getDataSourceKey(): String = "notice:$id:$pinned"
}
