/*
 * Holds one user entry from a search response, decoded from JSON with kotlinx.serialization.
 */
package com.lantania.data.api.model.search

import com.lantania.data.api.model.series.SeriesSnippetApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SearchResultUserApiData(
    val id: Long,
    val uname: String,
    @JsonNames("display_name") val displayName: String,
    @JsonNames("profile_pic_url") val profilePicUrl: String? = null,
    @JsonNames("subscriber_cnt") val subscriberCnt: Int? = null,
    @JsonNames("joined_creator_tip") val joinedCreatorTip: Boolean = false,
    val series: List<SeriesSnippetApiData>? = null
)
