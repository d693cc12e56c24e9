/*
 * Holds a key timer as serializable data, with its dates kept as plain strings.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Interval and enabled have no defaults, so JSON missing either field fails to decode.
 */
@Serializable
data class KeyTimerEntity(
    @JsonNames("created_date")
    val createdDate: String? = null,

    @JsonNames("end_date")
    val endDate: String? = null,

    val interval: Int,

    val enabled: Boolean
)
