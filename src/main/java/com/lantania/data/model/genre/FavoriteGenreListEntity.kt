/*
 * Decoded JSON wrapper pairing the genre list with two user flags.
 */
package com.lantania.data.model.genre

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Flags decode from snake_case or camelCase keys.
 */
@Serializable
internal data class FavoriteGenreListEntity(
    @JsonNames("has_user_genre")
    val hasUserGenre: Boolean,
    @JsonNames("has_user_genre_keyword")
    val hasUserGenreKeyword: Boolean,
    val genres: List<FavoriteGenreEntity>
)
