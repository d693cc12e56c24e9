/*
 * Copies heroInboxId and seriesId between ReadingCampaign and ReadingCampaignEntity.
 */
package com.lantania.data.local.mapper.marketing

import com.lantania.data.db.entity.ReadingCampaignEntity
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.marketing.ReadingCampaign

internal class ReadingCampaignMapper : DatabaseMapper<ReadingCampaign, ReadingCampaignEntity> {

    override fun mapDbEntityToModel(data: ReadingCampaignEntity): ReadingCampaign {
        // Neither direction adds a default or a conversion, so a round trip keeps both ids
        // exactly.
        return ReadingCampaign(heroInboxId = data.heroInboxId, seriesId = data.seriesId)
    }

    override fun mapModelToDbEntity(model: ReadingCampaign): ReadingCampaignEntity {
        return ReadingCampaignEntity(heroInboxId = model.heroInboxId, seriesId = model.seriesId)
    }
}
