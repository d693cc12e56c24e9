/*
 * Holds one page of comments with its pagination data; if the JSON has no comments key, decoding
 * yields an empty list.
 */
package com.lantania.data.api.model.comment

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedCommentApiDataList(
    val pagination: LegacyPaginationApiData,
    val comments: List<CommentApiData> = emptyList()
)
