/*
 * Serializable language record whose display fields also decode from snake_case keys; all three
 * fields are required.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class LanguageEntity(
    val code: String,
    @JsonNames("display_name") val displayName: String,
    @JsonNames("display_order") val displayOrder: Int
)
