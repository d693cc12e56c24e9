/*
 * Decodes a dated, claimable entry from JSON; @JsonNames also accepts snake_case keys when
 * decoding, while encoding writes the Kotlin property names.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class WelnoVelApiData(
    val id: Long,
    @JsonNames("start_date") val startDate: String,
    @JsonNames("end_date") val endDate: String,
    @JsonNames("thumbnail_url") val thumbnailUrl: String?,
    @JsonNames("maximum_amount") val maximumAmount: Int,
    val claimed: Boolean
)
