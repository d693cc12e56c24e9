package com.lantania.model.layout

import kotlinx.serialization.Serializable
import paging.DataLoadType
import paging.PagingState

/**
 * Every instance reports the same fixed dataSourceKey, whatever its field values.
 */
@Serializable
data class EventListMeta(

    override val noMoreData: Boolean = false,
    override val dataLoadType: DataLoadType
) : PagingState {
    override fun getDataSourceKey(): String = "model:meta"
}
