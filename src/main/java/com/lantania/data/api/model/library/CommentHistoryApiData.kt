/*
 * Holds one comment-history entry: the comment text, its counts and dates (kept as raw strings), a
 * series snippet, and whether it has new replies.
 */
package com.lantania.data.api.model.library

import com.lantania.data.api.model.series.SeriesSnippetApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CommentHistoryApiData(
    val id: Long,
    val body: String,
    @JsonNames("episode_id") val episodeId: Long,
    @JsonNames("parent_id") val parentId: Long?,
    @JsonNames("created_date") val createdDate: String,
    @JsonNames("up_vote_cnt") val upVoteCnt: Int,
    @JsonNames("reply_cnt") val replyCnt: Int,
    @JsonNames("episode_scene") val episodeScene: Int,
    val series: SeriesSnippetApiData,
    @JsonNames("last_updated_date") val lastUpdatedDate: String,
    @JsonNames("has_new_reply") val hasNewReply: Boolean
)
