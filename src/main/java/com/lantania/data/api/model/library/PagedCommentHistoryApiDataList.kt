/*
 * Holds one page of comment history with its pagination; a payload without a comments key decodes
 * to an empty list.
 */
package com.lantania.data.api.model.library

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedCommentHistoryApiDataList(
    val pagination: LegacyPaginationApiData,
    val comments: List<CommentHistoryApiData> = emptyList(),
)
