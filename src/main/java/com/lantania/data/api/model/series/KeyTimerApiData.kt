/*
 * Holds one key timer record as decoded from JSON, with dates kept as raw strings.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts either createdDate or created_date (likewise for the end date); missing dates
 * become null, while interval and enabled are required.
 */
@Serializable
data class KeyTimerApiData(
    @JsonNames("created_date") val createdDate: String? = null,
    @JsonNames("end_date") val endDate: String? = null,
    val interval: Int,
    val enabled: Boolean
)
