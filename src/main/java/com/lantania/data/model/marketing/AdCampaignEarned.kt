/*
 * Serializable holder for one integer amount earned from a campaign.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class AdCampaignEarned(
    val amount: Int
)
