/*
 * Declares the remote ad campaign calls, both keyed by an ifa string, with failures carried inside
 * Kotlin Result.
 */
package com.lantania.data.repository.ads

import com.lantania.data.RemoteDataSource
import com.lantania.model.ads.AdCampaign

interface AdCampaignRemoteDataSource : RemoteDataSource {
    suspend fun getAdCampaignList(ifa: String): Result<List<AdCampaign>>
    suspend fun getAdCampaign(id: Long, ifa: String): Result<AdCampaign?>
}
