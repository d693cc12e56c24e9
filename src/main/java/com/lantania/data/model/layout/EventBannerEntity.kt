/*
 * Holds one event banner decoded from JSON; JsonNames lets the snake_case keys such as img_url
 * fill the camelCase properties.
 */
package com.lantania.data.model.layout

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class EventBannerEntity(
    @JsonNames("img_url") val imgUrl: String,
    @JsonNames("target_id") val targetId: Long,
    @JsonNames("link_type") val linkType: String,
    val url: String,
    val description: String,
    val hexcode: String
)
