/*
 * Serializable model of one inbox activity comment.
 */
package com.lantania.data.api.model.inbox

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts either my_comment or myComment; encoding writes myComment.
 */
@Serializable
data class ActivityCommentApiData(
    val id: Long,
    val comment: String,
    val commenter: String,
    @JsonNames("my_comment") val myComment: Boolean
)
