/*
 * Holds one user hit from a search response, decoded with kotlinx.serialization. JsonNames lets
 * the snake_case keys decode into these properties.
 */
package com.lantania.data.model.search

import com.lantania.data.model.series.SeriesSnippetEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only id, uname and displayName must be present; the other keys fall back to null or false when
 * absent.
 */
@Serializable
data class SearchResultUserEntity(
    val id: Long,
    val uname: String,
    @JsonNames("display_name") val displayName: String,
    @JsonNames("profile_pic_url") val profilePicUrl: String? = null,
    @JsonNames("subscriber_cnt") val subscriberCnt: Int? = null,
    @JsonNames("joined_creator_tip") val joinedCreatorTip: Boolean = false,
    val series: List<SeriesSnippetEntity>? = null
)
