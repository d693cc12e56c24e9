/*
 * Implements StarterPackRepository by sending each call to one of three remote services and
 * returning the outcome as a Result through safeApiCall. Series, master key status and starter
 * pack responses are turned into domain models by their mappers, while the master key count is
 * read straight from a response field. The class keeps no state of its own, so its calls need no
 * set order.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.Result
import com.lantania.data.api.service.CollectionService
import com.lantania.data.api.service.MarketingService
import com.lantania.data.api.service.UserService
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.marketing.MasterKeyStatusMapper
import com.lantania.data.model.marketing.StarterPackMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.domain.repository.StarterPackRepository
import com.lantania.model.marketing.MasterKeyStatus
import com.lantania.model.marketing.StarterPack
import com.lantania.model.series.Series

class StarterPackDataRepository(
    private val userService: UserService,
    private val marketingService: MarketingService,
    private val collectionService: CollectionService,
    private val seriesMapper: SeriesMapper,
    private val starterPackMapper: StarterPackMapper,
    private val masterKeyStatusMapper: MasterKeyStatusMapper
) : StarterPackRepository {
    override suspend fun claimMasterKey(): Result<Unit> = safeApiCall {
        marketingService.claimMasterKeys()
    }

    override suspend fun getEarliestSubscriptionList(): Result<List<Series>> = safeApiCall {
        // Each series in the earliest-subscription response is mapped one by one, so an empty
        // series list comes back as an empty list rather than a failure.
        userService.getUserEarliestSubscriptions().series.map(seriesMapper::mapToModel)
    }

    override suspend fun getMasterKeyStatus(): Result<MasterKeyStatus> = safeApiCall {
        masterKeyStatusMapper.mapToModel(marketingService.getMasterKeyData())
    }

    override suspend fun getStarterPack(): Result<StarterPack> = safeApiCall {
        starterPackMapper.mapToModel(collectionService.getStarterPack())
    }

    override suspend fun getUnusedMasterKeyCount(): Result<Int> = safeApiCall {
        // Only the unused count is taken, and the rest of the response is dropped.
        userService.getUserMasterKeyCount().unusedMasterKeyCnt
    }

    override suspend fun setMasterKeyViewed(): Result<Unit> = safeApiCall {
        marketingService.masterKeyViewed()
    }
}
