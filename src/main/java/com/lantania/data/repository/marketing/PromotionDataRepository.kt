/*
 * Loads promotion items from the marketing service and maps each to a Promotion model, and reports
 * view and claim events back by item id. Each call runs inside safeApiCall, which hands the
 * outcome to the caller as a Result.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.Result
import com.lantania.data.api.service.MarketingService
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.marketing.PromotionMapper
import com.lantania.model.marketing.Promotion

class PromotionDataRepository(
    private val service: MarketingService,
    private val promotionMapper: PromotionMapper
) : PromotionRepository {

    override suspend fun getPromotionItems(): Result<List<Promotion>> = safeApiCall {
        service.getPromotionItems().map { promotionMapper.mapToModel(it) }
    }

    override suspend fun setItemViewed(itemId: Long) = safeApiCall {
        service.setMarketingPlanView(itemId)
        // The trailing Unit makes the block's value Unit, so the return type matches Result<Unit>
        // whatever the service call returns.
        Unit
    }

    override suspend fun setItemClaimed(itemId: Long) = safeApiCall {
        service.setMarketingPlanClaim(itemId)
        Unit
    }
}
