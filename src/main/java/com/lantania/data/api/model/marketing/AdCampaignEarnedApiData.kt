/*
 * Holds one integer amount that kotlinx.serialization maps to and from JSON.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class AdCampaignEarnedApiData(
    val amount: Int
)
