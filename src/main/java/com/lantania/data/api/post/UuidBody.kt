/*
 * Request body that pairs an old UUID with a new one, both required strings.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UuidBody(
    @SerialName("old_uuid") val oldUuid: String,
    @SerialName("new_uuid") val newUuid: String
)
