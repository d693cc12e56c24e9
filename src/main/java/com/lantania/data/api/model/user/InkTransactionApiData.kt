/*
 * Carries one ink transaction decoded from JSON; snake_case keys are accepted as alternatives to
 * the camelCase property names.
 */
package com.lantania.data.api.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * With default Json settings, a missing nullable key fails decoding, since none has a default.
 */
@Serializable
data class InkTransactionApiData(
    val description: String,
    val amount: Int,
    @JsonNames("created_date") val createdDate: String,
    @JsonNames("expiration_date") val expirationDate: String?,
    @JsonNames("series_title") val seriesTitle: String?,
    @JsonNames("source_type") val sourceType: String,
    @JsonNames("creator_name") val creatorName: String?,
    @JsonNames("starter_coin") val starterCoin: Boolean,
)
