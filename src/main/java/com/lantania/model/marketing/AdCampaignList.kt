/*
 * Wraps the list of ad campaigns in a single value.
 */
package com.lantania.model.marketing

data class AdCampaignList(
    val adCampaigns: List<AdCampaign>
)
