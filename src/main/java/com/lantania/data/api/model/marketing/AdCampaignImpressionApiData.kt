/*
 * Holds one Long id that kotlinx.serialization maps to and from JSON.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class AdCampaignImpressionApiData(
    val id: Long
)
