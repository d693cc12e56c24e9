/*
 * Pairs an action name with an arbitrary JSON object of properties for serialization.
 */
package com.lantania.data.api.post

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WebViewTaskBody(
    val action: String,
    val properties: JsonObject
)
