/*
 * Serializable holder of one token, written under the field name event_token.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MondayInkBody(
    @SerialName("event_token")
    val token: String,
)
