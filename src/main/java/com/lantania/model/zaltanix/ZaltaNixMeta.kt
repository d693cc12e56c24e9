/*
 * Paging metadata for one loaded result: whether more data remains, how it was loaded, its filter
 * options and an optional title.
 */
package com.lantania.model.zaltanix

import com.lantania.model.layout.CommonContent
import kotlinx.serialization.Serializable
import com.lantania.model.DataLoadType
import paging.PagingMeta

@Serializable
data class ZaltaNixMeta(
    override var noMoreData: Boolean = false,
    override val dataLoadType: DataLoadType,
    val filterOptionContainer: CommonContent.FilterOptionContainer,
    val title: String?,
) : PagingMeta {
    /**
     * Returns the same constant key for every instance, whatever its fields hold.
     */
    override fun getDataSourceKey(): String = "model:meta"
}
