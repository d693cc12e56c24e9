/*
 * Fetches reading-campaign data from two remote services and returns it as domain models wrapped
 * in a Result. Both methods follow the same order: the service call runs inside safeApiCall, then
 * mapWithContext passes its result to the matching mapper.
 */
package com.lantania.data.datasource.marketing

import com.lantania.data.api.service.InboxService
import com.lantania.data.api.service.SeriesService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.inbox.InboxGiftMapper
import com.lantania.data.remote.mapper.marketing.ReadingCampaignMapper
import com.lantania.data.repository.marketing.ReadingCampaignRemoteDataSource
import com.lantania.model.inbox.InboxGift
import com.lantania.model.marketing.ReadingCampaign

/**
 * Holds no state beyond its injected services and mappers, so its methods can be called in any
 * order.
 */
class ReadingCampaignRemoteDataSourceImpl(
    private val inboxService: InboxService,
    private val seriesService: SeriesService,
    private val readingCampaignMapper: ReadingCampaignMapper,
    private val inboxGiftMapper: InboxGiftMapper
) : ReadingCampaignRemoteDataSource {
    /**
     * Converts each campaign in the response one by one with readingCampaignMapper.
     */
    override suspend fun getReadingCampaignList(): Result<List<ReadingCampaign>> {
        // The API call runs first; mapping to models happens on the default mapping dispatcher
        return safeApiCall { inboxService.getReadingCampaigns() }
            .mapWithContext { campaigns -> campaigns.map(readingCampaignMapper::mapApiDataToModel) }
    }

    override suspend fun getReadingCampaignReward(
        seriesId: Long,
        episodeId: Long,
        heroInboxId: Long
    ): Result<InboxGift> {
        // The three ids go unchanged, in the same order, to checkReadingCampaignRewardEarned, and
        // the single returned gift is converted with inboxGiftMapper.
        return safeApiCall { seriesService.checkReadingCampaignRewardEarned(seriesId, episodeId, heroInboxId) }
            .mapWithContext { gift -> inboxGiftMapper.mapApiDataToModel(gift) }
    }
}
