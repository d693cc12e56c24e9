/*
 * Decoded status with an optional event token, read from eventToken or event_token; null if
 * absent.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class MondayInkEntity(
    val status: MondayInkStatusEntity,
    @JsonNames("event_token")
    val eventToken: String? = null
)
