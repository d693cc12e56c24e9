/*
 * Implements UserSeriesRepository by passing each call straight to the remote data source. The
 * paged subscription call goes to getSubscribedSeriesList with the same user id and page.
 */
package com.lantania.data.repository.user

class UserSeriesDataRepository(
    private val remoteDataSource: UserSeriesRemoteDataSource
) : UserSeriesRepository {
    override suspend fun getCreatorSeriesList(userId: Long) = remoteDataSource.getCreatorSeriesList(userId)
    override suspend fun getPagedSubscriptionList(userId: Long, page: Int) = remoteDataSource.getSubscribedSeriesList(userId, page)
}
