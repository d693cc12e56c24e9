/*
 * Converts an AdCampaignEntity into the AdCampaign model by copying each field across unchanged,
 * with no checks or defaults applied.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.model.ads.AdCampaign

class AdCampaignMapper : Mapper<AdCampaignEntity, AdCampaign> {
    override fun mapToModel(data: AdCampaignEntity): AdCampaign {
        return run {
            // Arguments are positional, so their order must match AdCampaign's constructor;
            // swapping two fields of the same type would not be caught by the compiler.
            AdCampaign(
                data.id,
                data.title,
                data.imageUrl,
                data.artworkUrl,
                data.url,
                data.rewardAmount,
                data.rewarded,
                data.cta,
                data.buttonLabel,
                data.description,
                data.details
            )
        }
    }
}
