/*
 * Deserializable web view event; appUrl also accepts the JSON key app_url, and scheme defaults to
 * null.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class WebViewEventEntity(
    val id: Long,
    val title: String,
    @JsonNames("app_url") val appUrl: String,
    val scheme: String? = null
)
