/*
 * Ink balance counts (total, purchased, earned, bonus) default to 0 when absent, and the optional
 * date also decodes from updated_date.
 */
package com.lantania.data.api.model.purchase

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InkBalanceApiData(
    val total: Int = 0,
    val purchased: Int = 0,
    val earned: Int = 0,
    val bonus: Int = 0,
    @JsonNames("updated_date") val updatedDate: String? = null
)
