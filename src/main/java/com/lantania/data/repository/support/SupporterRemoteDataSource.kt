/*
 * Remote calls used to page a creator's supporters and to read how much the current user has
 * given.
 */
package com.lantania.data.repository.support

import paging.DataSourceKeyed
import com.lantania.model.DataLoadType.Page
interface SupporterRemoteDataSource {
    suspend fun getPagedSupporterItemList(
        creatorId: Long,
        currentUserId: Long,
        since: Long,
        sort: String,
        dataLoadType: Page
    ): List<DataSourceKeyed>

    suspend fun getUserSupportedAmount(creatorId: Long): Int
}
