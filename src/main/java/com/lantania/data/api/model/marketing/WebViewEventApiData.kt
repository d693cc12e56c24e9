/*
 * Decodes one web view event from JSON; appUrl is also read from the key app_url, and a missing
 * scheme becomes null.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class WebViewEventApiData(
    val id: Long,
    val title: String,
    @JsonNames("app_url") val appUrl: String,
    val scheme: String? = null
)
