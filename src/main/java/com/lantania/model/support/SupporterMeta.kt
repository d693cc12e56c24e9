/*
 * Holds paging state for supporter lists: a mutable end-of-data flag, sort defaulting to AMOUNT,
 * and an optional current-user row whose index defaults to -1.
 */
package com.lantania.model.support

import com.lantania.data.Sort
import kotlinx.serialization.Serializable
import com.lantania.model.DataLoadType
import paging.KeyedPagingSource
import paging.PagingMeta

@Serializable
data class SupporterMeta(
    override var noMoreData: Boolean,
    override val dataLoadType: DataLoadType,
    val since: Long = 0L,
    val sort: Sort = Sort.AMOUNT,
    val currentSupporterInfo: SupporterItem.Supporter? = null,
    val currentUserIndex: Int = -1
) : KeyedPagingSource, PagingMeta {
    /**
     * A constant key, shared by every instance.
     */
    override fun getDataSourceKey(): String = "model:meta"
}
