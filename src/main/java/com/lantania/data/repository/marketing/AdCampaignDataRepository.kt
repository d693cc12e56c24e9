/*
 * Fetches ad campaigns from MarketingService and turns each response into the AdCampaign model
 * with AdCampaignMapper. Both requests send the ifa string and the device's Build.VERSION.SDK_INT.
 * Each runs inside safeApiCall, so callers get a Result.
 */
package com.lantania.data.repository.marketing

import android.os.Build
import com.lantania.data.Result
import com.lantania.data.api.service.MarketingService
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.marketing.AdCampaignMapper
import com.lantania.model.marketing.AdCampaign
import th.AdCampaignRepository

class AdCampaignDataRepository(
    private val service: MarketingService,
    private val adCampaignMapper: AdCampaignMapper,
) : AdCampaignRepository {

    override suspend fun getAdCampaignDetails(id: Long, ifa: String): Result<AdCampaign> = safeApiCall {
        adCampaignMapper.mapToModel(
            service.getAdCampaignDetail(
                id, ifa, Build.VERSION.SDK_INT
            )
        )
    }

    override suspend fun getAdCampaignList(ifa: String): Result<List<AdCampaign>> = safeApiCall {
        // Each item of the response's adCampaigns list is mapped on its own, so an empty list
        // gives an empty model list.
        service.getAdCampaigns(ifa, Build.VERSION.SDK_INT).adCampaigns.map { adCampaignMapper.mapToModel(it) }
    }
}
