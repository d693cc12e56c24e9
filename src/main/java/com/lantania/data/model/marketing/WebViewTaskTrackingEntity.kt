/*
 * Tracking event nested in a task. Neither name nor properties has a default, so both are required
 * when decoding.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.Serializable

@Serializable
data class WebViewTaskTrackingEntity(
    val name: String,
    val properties: JsonObject
)
