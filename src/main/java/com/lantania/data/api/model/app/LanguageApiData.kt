/*
 * Serializable language entry with a code, a display name and an integer display order. Decoding
 * also accepts the snake_case keys, while encoding keeps the camelCase property names.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class LanguageApiData(
    val code: String,
    @JsonNames("display_name")
    val displayName: String,
    @JsonNames("display_order")
    val displayOrder: Int
)
