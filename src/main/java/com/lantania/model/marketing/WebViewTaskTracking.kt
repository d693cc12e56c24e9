/*
 * Tracking event name with its JSON properties, both required when decoding.
 */
package com.lantania.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WebViewTaskTracking(
    val name: String,
    val properties: JsonObject
)
