/*
 * Serializable paging metadata holding the load type and whether more pages remain; every instance
 * reports the same fixed source key.
 */
package com.lantania.model.layout

import kotlinx.serialization.Serializable
import com.lantania.model.DataLoadType
import paging.PagingMeta

@Serializable
data class EventListMeta(

    override var noMoreData: Boolean = false,
    override val dataLoadType: DataLoadType
) : PagingMeta {
    override fun getDataSourceKey(): String = "model:meta"
}
