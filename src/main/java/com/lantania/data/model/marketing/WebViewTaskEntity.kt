/*
 * Wire shape of a web view task message. Every field defaults to null, so any key may be missing
 * from the JSON.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.Serializable

@Serializable
data class WebViewTaskEntity(
    val type: String? = null,
    val message: String? = null,
    val link: String? = null,
    val action: String? = null,
    val properties: JsonObject? = null,
    val event: WebViewTaskTrackingEntity? = null
)
