/*
 * Serializable sub ad campaign record whose camelCase fields are bound to snake_case JSON keys.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubAdCampaignEntity(
    val id: Long,
    @SerialName("original_ad_campaign_id")
    val originalAdCampaignId: Long,
    @SerialName("reward_amount")
    val rewardAmount: Int,
    val title: String,
    val aref: String,
    @SerialName("impression_id")
    var impressionId: Long = 0L,
)
