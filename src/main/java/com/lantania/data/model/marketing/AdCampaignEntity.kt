/*
 * Describes one ad campaign read from JSON: links, images, reward amount, rewarded flag and
 * call-to-action text.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class AdCampaignEntity(
    val id: Long,
    val title: String,
    @JsonNames("image_url") val imageUrl: String,
    @JsonNames("artwork_url") val artworkUrl: String,
    val url: String,
    @JsonNames("reward_amount") val rewardAmount: Int,
    val rewarded: Boolean,
    val cta: String,
    @JsonNames("button_label") val buttonLabel: String? = null,
    val description: String? = null,
    val details: String? = null,
)
