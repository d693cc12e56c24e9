/*
 * Implements AdCampaignRepository by passing each call straight to the injected remote data source
 * and returning its Result unchanged, with no caching or mapping.
 */
package com.lantania.data.repository.ads
import com.lantania.model.ads.AdCampaign

class AdCampaignDataRepository(
    private val remoteDataSource: AdCampaignRemoteDataSource
) : AdCampaignRepository {
    /**
     * Details come from getAdCampaign, so a success holding null passes through.
     */
    override suspend fun getAdCampaignDetails(id: Long, ifa: String): Result<AdCampaign?> =
        remoteDataSource.getAdCampaign(id = id, ifa = ifa)

    override suspend fun getAdCampaignList(ifa: String): Result<List<AdCampaign>> =
        remoteDataSource.getAdCampaignList(ifa = ifa)
}
