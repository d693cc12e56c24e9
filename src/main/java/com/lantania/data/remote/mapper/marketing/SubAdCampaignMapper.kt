/*
 * Copies a sub ad campaign API record field by field into SubAdCampaign.
 */
package com.lantania.data.remote.mapper.marketing

import com.lantania.data.api.model.marketing.SubAdCampaignApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.marketing.SubAdCampaign

class SubAdCampaignMapper : Mapper<SubAdCampaign, SubAdCampaignApiData> {
    /**
     * originalAdCampaignId, aref and impressionId are passed through unchanged, like the rest;
     * none of the six fields is converted or defaulted.
     */
    override fun mapApiDataToModel(data: SubAdCampaignApiData) =
        SubAdCampaign(
            id = data.id,
            originalAdCampaignId = data.originalAdCampaignId,
            rewardAmount = data.rewardAmount,
            title = data.title,
            aref = data.aref,
            impressionId = data.impressionId
        )
}
