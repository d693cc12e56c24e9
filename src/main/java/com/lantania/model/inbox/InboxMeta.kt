package com.lantania.model.inbox

import com.lantania.model.DataLoadType
import kotlinx.serialization.Serializable
import paging.PagingMeta

/**
 * The paging state stored after an inbox list's items: whether the list has ended and the cursor
 * of its next page.
 */
@Serializable
data class InboxMeta(
    override var noMoreData: Boolean = false,
    override val dataLoadType: DataLoadType
) : PagingMeta {
    override fun getDataSourceKey(): String = "model:meta"
}
