/*
 * Holds one comment as decoded by kotlinx.serialization, with each snake_case key accepted as an
 * alternative name beside the camelCase property name when decoding.
 */
package com.lantania.data.api.model.comment

import com.lantania.data.api.model.user.UserApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Fields with defaults may be absent from the payload, so counts decode as 0, flags as false and
 * parentId as null; fields without defaults must be present or decoding fails.
 */
@Serializable
data class CommentApiData(
    val id: Long,
    val body: String,
    @JsonNames("episode_id") val episodeId: Long,
    @JsonNames("parent_id") val parentId: Long? = null,
    val user: UserApiData,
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
