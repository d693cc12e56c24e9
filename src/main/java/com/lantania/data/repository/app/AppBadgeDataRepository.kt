/*
 * Implements AppBadgeRepository by forwarding each badge query to the injected remote data source
 * and returning its Result unchanged.
 */
package com.lantania.data.repository.app

import javax.inject.Inject

class AppBadgeDataRepository @Inject constructor(
    private val remoteDataSource: AppBadgeRemoteDataSource
) : AppBadgeRepository {

    override suspend fun getPromotionStatus(since: Long) = remoteDataSource.hasNewPromotion(since)

    /**
     * Subscription status comes from the library badge call.
     */
    override suspend fun getSubscriptionStatus(since: Long) =
        remoteDataSource.getLibraryBadgeStatus(since)

    override suspend fun getInboxBadgeStatus() = remoteDataSource.getInboxBadgeStatus()
}
