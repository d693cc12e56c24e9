/*
 * Converts between SubAdCampaignEntity and SubAdCampaign in both directions by copying all six
 * fields.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.SubAdCampaign

class SubAdCampaignMapper : Mapper<SubAdCampaignEntity, SubAdCampaign> {
    /**
     * Arguments are positional, so their order must match the SubAdCampaign constructor.
     */
    override fun mapToModel(data: SubAdCampaignEntity) =
        SubAdCampaign(data.id, data.originalAdCampaignId, data.rewardAmount, data.title, data.aref, data.impressionId)

    /**
     * Passes impressionId through, replacing the entity's 0L default.
     */
    override fun mapFromModel(model: SubAdCampaign) = SubAdCampaignEntity(model.id, model.originalAdCampaignId, model.rewardAmount, model.title, model.aref, model.impressionId)
}
