/*
 * Maps a reading campaign API record to ReadingCampaign by copying its two ids, heroInboxId and
 * seriesId.
 */
package com.lantania.data.remote.mapper.marketing

import com.lantania.data.api.model.marketing.ReadingCampaignApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.marketing.ReadingCampaign

class ReadingCampaignMapper : Mapper<ReadingCampaign, ReadingCampaignApiData> {
    /**
     * Nothing is checked here, so whatever values the API sends pass straight through.
     */
    override fun mapApiDataToModel(data: ReadingCampaignApiData): ReadingCampaign =
        ReadingCampaign(
            heroInboxId = data.heroInboxId,
            seriesId = data.seriesId
        )
}
