/*
 * Serializable model of a genre list, paired with two flags on the user's genre and keyword
 * choices.
 */
package com.lantania.data.api.model.genre

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding also accepts the snake_case keys given in JsonNames, besides the property names.
 */
@Serializable
data class FavoriteGenreApiDataList(
    @JsonNames("has_user_genre")
    val hasUserGenre: Boolean,
    @JsonNames("has_user_genre_keyword")
    val hasUserGenreKeyword: Boolean,
    val genres: List<FavoriteGenreApiData>,
)
