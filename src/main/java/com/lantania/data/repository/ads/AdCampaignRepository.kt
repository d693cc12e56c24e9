/*
 * Declares the campaign operations callers use; a details lookup may succeed with a null campaign.
 */
package com.lantania.data.repository.ads
import com.lantania.model.ads.AdCampaign

interface AdCampaignRepository {
    suspend fun getAdCampaignList(ifa: String): Result<List<AdCampaign>>
    suspend fun getAdCampaignDetails(id: Long, ifa: String): Result<AdCampaign?>
}
