/*
 * Decoded JSON form of one genre and its optional keywords.
 */
package com.lantania.data.model.genre

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts each snake_case key in JsonNames besides the property name.
 */
@Serializable
internal data class FavoriteGenreEntity(
    val id: Long,
    @JsonNames("group_id")
    val groupId: Long,
    val name: String,
    val abbr: String,
    val books: Boolean,
    @JsonNames("display_order")
    val displayOrder: Int,
    val selected: Boolean,
    val keywords: List<KeywordEntity>?
)
