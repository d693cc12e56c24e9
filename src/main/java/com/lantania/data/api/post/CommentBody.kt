/*
 * Request body for posting a comment, serialized to JSON with `parentId` sent as `parent_id`.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentBody(
    @SerialName("parent_id")
    val parentId: Long?,
    val body: String,
)
