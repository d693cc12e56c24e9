/*
 * Serializable post body carrying one genre id, written under the serial name genre_id.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteGenreBody(
    @SerialName("genre_id") val genreId: Long
)
