/*
 * Serializable inbox comment record; the my_comment key fills myComment, and the other keys match
 * property names.
 */
package com.lantania.data.model.inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivityCommentEntity(
    val id: Long,
    val comment: String,
    val commenter: String,
    @SerialName("my_comment") val myComment: Boolean
)
