/*
 * Fetches one ad campaign by id, or the whole list, from the marketing service for the given ifa
 * and the device's SDK level, then maps the API data to models on the default dispatcher.
 */
package com.lantania.data.datasource.ads

import android.os.Build
import app.scope.CoroutineConfig
import com.lantania.data.api.service.MarketingService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.marketing.AdCampaignMapper
import com.lantania.data.repository.ads.AdCampaignRemoteDataSource
import com.lantania.model.ads.AdCampaign
import kotlinx.coroutines.withContext

internal class AdCampaignRemoteDataSourceImpl(
    private val service: MarketingService,
    private val adCampaignMapper: AdCampaignMapper
) : AdCampaignRemoteDataSource {

    override suspend fun getAdCampaign(id: Long, ifa: String): Result<AdCampaign> {
        val result = safeApiCall {
            service.getAdCampaignDetail(id, ifa, Build.VERSION.SDK_INT)
        }
        // Only the mapping runs here; a failed result passes through unchanged without calling the
        // mapper.
        return withContext(CoroutineConfig.defaultDispatcher) {
            result.map { adCampaignMapper.mapApiDataToModel(it) }
        }
    }

    override suspend fun getAdCampaignList(ifa: String): Result<List<AdCampaign>> {
        val result = safeApiCall {
            // Only the adCampaigns field is kept, and the mapped list keeps its order and size.
            service.getAdCampaigns(ifa, Build.VERSION.SDK_INT).adCampaigns
        }
        return withContext(CoroutineConfig.defaultDispatcher) {
            result.map { list -> list.map { adCampaignMapper.mapApiDataToModel(it) } }
        }
    }
}
