package com.lantania.data.repository.marketing

import com.lantania.model.inbox.InboxGift

interface ReadingCampaignRepository {
    suspend fun syncReadingCampaigns(): Result<Unit>
    suspend fun getReadingCampaign(seriesId: Long): Result<Long>
    /**
     * Takes the same three ids as the remote reward request; the result is the reward gift.
     */
    suspend fun checkReadingCampaignReward(
        seriesId: Long,
        episodeId: Long,
        heroInboxId: Long
    ): Result<InboxGift>

    suspend fun deleteAll(): Result<Unit>
}
