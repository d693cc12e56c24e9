/*
 * Holds one comment as decoded from JSON, where snake_case keys are accepted for multi-word
 * fields; missing counts and flags default to zero or false, and a missing parentId to null.
 */
package com.lantania.data.model.series

import com.lantania.data.model.user.UserEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CommentEntity(
    val id: Long,
    val body: String,
    @JsonNames("episode_id") val episodeId: Long,
    @JsonNames("parent_id") val parentId: Long? = null,
    val user: UserEntity,
    @JsonNames("created_date") val createdDate: String,
    @JsonNames("up_vote_cnt") val upVoteCnt: Int = 0,
    @JsonNames("reply_cnt") val replyCnt: Int = 0,
    @JsonNames("up_voted") val upVoted: Boolean = false,
    val pinned: Boolean = false,
    val editable: Boolean = false,
    val removable: Boolean = false,
    val reported: Boolean = false,
    val blocked: Boolean = false
)
