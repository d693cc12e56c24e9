/*
 * Holds one genre entry with optional keywords, decoded from JSON.
 */
package com.lantania.data.api.model.genre

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Without defaults, an absent non-null key fails decoding; JsonNames also accepts the snake_case
 * keys.
 */
@Serializable
data class FavoriteGenreApiData(
    val id: Long,
    @JsonNames("group_id") val groupId: Long,
    val name: String,
    val abbr: String,
    val books: Boolean,
    @JsonNames("display_order") val displayOrder: Int,
    val selected: Boolean,
    val keywords: List<KeywordApiData>?
)
