/*
 * Decodes one sub ad campaign from JSON, accepting snake_case keys as well as property names.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only impressionId may be missing from the JSON, in which case it is 0; as a var, it can be
 * changed after decoding.
 */
@Serializable
data class SubAdCampaignApiData(
    val id: Long,
    @JsonNames("original_ad_campaign_id")
    val originalAdCampaignId: Long,
    @JsonNames("reward_amount")
    val rewardAmount: Int,
    val title: String,
    val aref : String,
    @JsonNames("impression_id")
    var impressionId: Long=0
)
