/*
 * Decodes a required status and an optional token, which is also accepted under the JSON key
 * event_token.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class MondayInkApiData(
    val status: MondayInkStatusApiData,

    @JsonNames("event_token")
    val eventToken: String? = null,
)
