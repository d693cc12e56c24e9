/*
 * Serializable link target made of a type string plus optional ids, each of which also decodes
 * from its snake_case key.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class LinkPathEntity(
    val type: String,
    @JsonNames("series_id") val seriesId: Long? = null,
    @JsonNames("episode_id") val episodeId: Long? = null,
    @JsonNames("user_id") val userId: Long? = null,
    @JsonNames("collection_id") val collectionId: Long? = null
)
