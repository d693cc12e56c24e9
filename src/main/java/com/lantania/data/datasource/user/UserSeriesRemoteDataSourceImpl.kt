/*
 * Fetches a creator's series and a user's paged subscriptions from the user service and converts
 * the responses into domain series models. Each request is wrapped by safeApiCall, and its Result
 * is transformed with mapWithContext.
 */
package com.lantania.data.datasource.user

import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.user.UserSeriesRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.series.Series
import javax.inject.Inject

internal class UserSeriesRemoteDataSourceImpl @Inject constructor(
    private val service: UserService,
    private val seriesMapper: SeriesMapper,
    private val paginationMapper: LegacyPaginationMapper
) : UserSeriesRemoteDataSource {

    // The API call runs first; only a successful result is mapped on the default dispatcher.
    override suspend fun getCreatorSeriesList(creatorId: Long): Result<List<Series>> {
        return safeApiCall { service.getSeriesByUser(creatorId) }
            .mapWithContext { data -> data.map { seriesMapper.mapApiDataToModel(it) } }
    }

    /**
     * Builds PagedData from the response's pagination block and its subscriptions list, mapping
     * each entry with the same SeriesMapper as creator series. The pageNum is passed to the
     * service unchanged.
     */
    override suspend fun getSubscribedSeriesList(userId: Long, pageNum: Int): Result<PagedData<Series>> {
        return safeApiCall { service.getSubscriptionsByUser(userId, pageNum) }
            .mapWithContext { data ->
                PagedData(
                    paginationMapper.mapApiDataToModel(data.pagination),
                    data.subscriptions.map { seriesMapper.mapApiDataToModel(it) }
                )
            }
    }
}
