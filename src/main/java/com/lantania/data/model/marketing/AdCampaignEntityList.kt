/*
 * Wraps the campaign list, which decoding reads from either ad_campaigns or adCampaigns.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class AdCampaignEntityList(
    @JsonNames("ad_campaigns") val adCampaigns: List<AdCampaignEntity>
)
