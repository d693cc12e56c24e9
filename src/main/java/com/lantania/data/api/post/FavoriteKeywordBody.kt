/*
 * Serializable post body carrying one keyword id, written under the serial name genre_keyword_id.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteKeywordBody(
    @SerialName("genre_keyword_id") val keywordId: Long
)
