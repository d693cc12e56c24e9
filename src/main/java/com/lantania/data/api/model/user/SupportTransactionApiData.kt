/*
 * Decodes a support transaction from JSON; seriesTitles arrives as one string, not a list, and may
 * be null.
 */
package com.lantania.data.api.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SupportTransactionApiData(
    val user: UserApiData,
    val amount: Int,
    @JsonNames("series_titles")
    val seriesTitles: String?,
)
