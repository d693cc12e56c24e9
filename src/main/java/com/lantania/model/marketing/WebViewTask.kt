/*
 * Decodes a web-view task from JSON; every field defaults to null, and the JSON key "event" fills
 * tracking.
 */
package com.lantania.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WebViewTask(
    val type: WebViewTaskType? = null,
    val message: String? = null,
    val link: String? = null,
    val action: String? = null,
    val properties: JsonObject? = null,
    @SerialName("event") val tracking: WebViewTaskTracking? = null
)
