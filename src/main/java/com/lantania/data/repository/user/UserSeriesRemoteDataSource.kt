/*
 * Declares the remote calls for a creator's series list and for one page of a user's subscribed
 * series. Each call returns its data wrapped in a Result.
 */
package com.lantania.data.repository.user

import com.lantania.data.RemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Series

interface UserSeriesRemoteDataSource : RemoteDataSource {
    suspend fun getCreatorSeriesList(creatorId: Long): Result<List<Series>>
    suspend fun getSubscribedSeriesList(userId: Long, pageNum: Int): Result<PagedData<Series>>
}
