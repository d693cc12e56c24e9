/*
 * Deserializes a total tip amount, read from either the total_tip_amount key or the totalTipAmount
 * key.
 */
package com.lantania.data.api.model.support

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SupportResultApiData(
    @JsonNames("total_tip_amount")
    val totalTipAmount: Int
)
