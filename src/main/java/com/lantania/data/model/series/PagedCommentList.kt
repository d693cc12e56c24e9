/*
 * Decodes one page of comments with its pagination; a missing comments key yields an empty list.
 */
package com.lantania.data.model.series

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedCommentList(
    val pagination: PaginationEntity,
    val comments: List<CommentEntity> = emptyList()
)
