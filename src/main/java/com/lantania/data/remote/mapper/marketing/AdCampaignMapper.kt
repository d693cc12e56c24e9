/*
 * Builds an AdCampaign model from its API record by copying each field one to one, with no
 * conversion, defaults or null handling of its own.
 */
package com.lantania.data.remote.mapper.marketing

import com.lantania.data.api.model.marketing.AdCampaignApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.ads.AdCampaign

class AdCampaignMapper : Mapper<AdCampaign, AdCampaignApiData> {
    /**
     * The return type is inferred from the AdCampaign constructor, so a field added to either
     * class needs a matching line here.
     */
    override fun mapApiDataToModel(data: AdCampaignApiData) =
        AdCampaign(
            id = data.id,
            title = data.title,
            imageUrl = data.imageUrl,
            artworkUrl = data.artworkUrl,
            url = data.url,
            rewardAmount = data.rewardAmount,
            rewarded = data.rewarded,
            cta = data.cta,
            buttonLabel = data.buttonLabel,
            description = data.description,
            details = data.details,
        )
}
