/*
 * Decodes a web view task from JSON; any missing key becomes null, properties stays raw JSON, and
 * event nests a name with its own properties.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WebViewTaskApiData(
    val type: String? = null,
    val message: String? = null,
    val link: String? = null,
    val action: String? = null,
    val properties: JsonObject? = null,
    val event: WebViewTaskTrackingApiData? = null
)
