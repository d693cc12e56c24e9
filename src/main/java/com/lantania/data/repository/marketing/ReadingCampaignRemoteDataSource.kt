/*
 * Remote contract for reading campaigns: fetch the campaign list, and request the reward gift for
 * one series, episode and hero inbox id.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.RemoteDataSource
import com.lantania.model.inbox.InboxGift
import com.lantania.model.marketing.ReadingCampaign

interface ReadingCampaignRemoteDataSource : RemoteDataSource {
    suspend fun getReadingCampaignList(): Result<List<ReadingCampaign>>
    suspend fun getReadingCampaignReward(
        seriesId: Long,
        episodeId: Long,
        heroInboxId: Long
    ): Result<InboxGift>
}
