/*
 * Holds one comment-history entry decoded from JSON, keeping both dates as raw strings and nesting
 * a series snippet.
 */
package com.lantania.data.model.library

import com.lantania.data.model.series.SeriesSnippetEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CommentHistoryEntity(
    val id: Long,
    val body: String,
    @JsonNames("episode_id") val episodeId: Long,
    @JsonNames("parent_id") val parentId: Long?,
    @JsonNames("created_date") val createdDate: String,
    @JsonNames("up_vote_cnt") val upVoteCnt: Int,
    @JsonNames("reply_cnt") val replyCnt: Int,
    @JsonNames("episode_scene") val episodeScene: Int,
    val series: SeriesSnippetEntity,
    @JsonNames("last_updated_date") val lastUpdatedDate: String,
    @JsonNames("has_new_reply") val hasNewReply: Boolean
)
