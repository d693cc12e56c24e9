package com.lantania.data.model.layout

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * One banner of a banner list (LayoutService.getBannerList). Only id and imageUrl are required;
 * decoding accepts snake_case or property names.
 */
@Serializable
data class BannerEntity(
    val id: Long,
    @JsonNames("series_id") val seriesId: Long? = null,
    @JsonNames("episode_id") val episodeId: Long? = null,
    @JsonNames("collection_id") val collectionId: Long? = null,
    val url: String? = null,
    @JsonNames("image_url") val imageUrl: String,
    val xref: String? = null
)
