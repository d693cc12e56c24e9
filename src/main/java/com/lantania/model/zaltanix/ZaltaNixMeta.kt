package com.lantania.model.zaltanix

import com.lantania.model.layout.CommonContent
import kotlinx.serialization.Serializable
import paging.DataLoadType
import paging.PagingState

@Serializable
data class ZaltaNixMeta(
    override val noMoreData: Boolean = false,
    override val dataLoadType: DataLoadType,
    val filterOptionContainer: CommonContent.FilterOptionContainer,
    val title: String?,
) : PagingState {
    /**
     * The key is the same for every instance, whatever its title, filters or load type.
     */
    override fun getDataSourceKey(): String = "model:meta"
}
