/*
 * Wraps the list of campaigns found under the ad_campaigns (or adCampaigns) JSON key.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class AdCampaignApiDataList(
    @JsonNames("ad_campaigns") val adCampaigns: List<AdCampaignApiData>,
)
