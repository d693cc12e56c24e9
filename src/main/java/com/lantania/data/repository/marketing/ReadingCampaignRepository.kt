package com.lantania.data.repository.marketing

import com.lantania.model.marketing.ReadingCampaign

interface ReadingCampaignRepository {
    suspend fun syncReadingCampaigns(): Result<Unit>
    suspend fun getReadingCampaign(seriesId: Long): Result<ReadingCampaign>
    /**
     * Takes the same three ids as the remote reward request; the result carries no data.
     */
    suspend fun checkReadingCampaignReward(
        seriesId: Long,
        episodeId: Long,
        heroInboxId: Long
    ): Result<Unit>

    suspend fun deleteAll(): Result<Unit>
}
