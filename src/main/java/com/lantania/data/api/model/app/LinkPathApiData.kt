/*
 * Holds a required type string and four optional numeric ids, decoded from JSON with
 * kotlinx.serialization.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class LinkPathApiData(
    val type: String,
    @JsonNames("series_id") val seriesId: Long? = null,
    @JsonNames("episode_id") val episodeId: Long? = null,
    @JsonNames("user_id") val userId: Long? = null,
    @JsonNames("collection_id") val collectionId: Long? = null
)
