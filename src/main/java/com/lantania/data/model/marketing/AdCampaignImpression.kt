/*
 * Serializable data holder carrying a single Long id and nothing else.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class AdCampaignImpression(
    val id: Long
)
