/*
 * Serializable paging metadata for a support page, combining the load-state fields required by
 * PagingMeta with creator, goal progress, ownership flag and top-supporter details.
 */
package com.lantania.model.support

import com.lantania.model.user.UserSnippet
import kotlinx.serialization.Serializable
import com.lantania.model.DataLoadType.Page
import paging.PagingMeta

@Serializable
data class SupportMeta(
    override var noMoreData: Boolean,
    override val dataLoadType: Page,
    val since: Long = 0,
    val creator: UserSnippet,
    val description: String,
    val goalAmount: Int,
    val currentAmount: Int,
    val isGoalEnabled: Boolean,
    val isOwner: Boolean,
    val supporterNum: Int,
    val topSupporterList: List<UserSnippet>
) : PagingMeta {
    /**
     * Returns a fixed key, so every SupportMeta instance shares the same data-source key whatever
     * its contents.
     */
    override fun getDataSourceKey(): String = "model:meta"
}
