/*
 * Wraps one decoded page of comment-history entities with pagination.
 */
package com.lantania.data.model.library

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

/**
 * Absent comments decode as an empty list.
 */
@Serializable
data class CommentHistoryPagedList(
    val pagination: PaginationEntity,
    val comments: List<CommentHistoryEntity> = emptyList()
)
