/*
 * Describes a creator as decoded from JSON, with each field also accepted under the snake_case
 * name in its JsonNames annotation.
 */
package com.lantania.data.model.user

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding fails if id, displayName, profilePicUrl or seriesTitle is absent; the other fields fall
 * back to their defaults.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CreatorEntity(
    val id: Long,
    @JsonNames("display_name") val displayName: String,
    @JsonNames("profile_pic_url") val profilePicUrl: String,
    @JsonNames("series_title") val seriesTitle: String,
    @JsonNames("series_thumb_url") val seriesThumbUrl: String? = null,
    @JsonNames("lantania_creator") val lantaniaCreator: Boolean? = false,
    @JsonNames("subscriber_cnt") val subscriberCnt: Int? = null,
    @JsonNames("tipper_cnt") val tipperCnt: Int? = null)
