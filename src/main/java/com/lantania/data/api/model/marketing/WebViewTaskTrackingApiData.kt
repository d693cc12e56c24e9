/*
 * Decodes a named event in which both the name and the properties object are required keys.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WebViewTaskTrackingApiData(
    val name: String,
    val properties: JsonObject
)
