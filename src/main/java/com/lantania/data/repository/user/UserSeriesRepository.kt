/*
 * Declares the user series operations that callers see: a creator's series list and paged
 * subscriptions, each wrapped in Result.
 */
package com.lantania.data.repository.user

import com.lantania.model.PagedData
import com.lantania.model.series.Series

interface UserSeriesRepository {
    suspend fun getCreatorSeriesList(userId: Long): Result<List<Series>>
    suspend fun getPagedSubscriptionList(userId: Long, page: Int): Result<PagedData<Series>>
}
