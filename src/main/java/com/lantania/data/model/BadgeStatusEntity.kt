/*
 * Serializable holder for a flag read from JSON key has_new or hasNew.
 */
package com.lantania.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class BadgeStatusEntity(
    @JsonNames("has_new") val hasNew: Boolean
)
