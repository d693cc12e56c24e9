/*
 * Deserializes one ink transaction record from JSON; SerialName maps the snake_case keys to these
 * properties.
 */
package com.lantania.data.model.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates stay strings, and expirationDate, seriesTitle and creatorName may be null;
 * InkTransactionMapper parses the dates and converts sourceType.
 */
@Serializable
data class InkTransactionEntity(
    val description: String,
    val amount: Int,
    @SerialName("created_date") val createdDate: String,
    @SerialName("expiration_date") val expirationDate: String?,
    @SerialName("series_title") val seriesTitle: String?,
    @SerialName("source_type") val sourceType: String,
    @SerialName("creator_name") val creatorName: String?,
    @SerialName("starter_coin") val starterCoin: Boolean
)
