/*
 * Models one inbox activity entry as kotlinx.serialization reads it from JSON, with nullable
 * nested series, episode, comment and support-reply snippets.
 */
package com.lantania.data.api.model.inbox

import com.lantania.data.api.model.series.EpisodeSnippetApiData
import com.lantania.data.api.model.series.SeriesSnippetApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InboxActivityLogApiData(
    val id: Long,
    val type: String,
    val body: String,
    val viewed: Boolean,
    val xref: String?,
    val actor: String,
    @JsonNames("actor_count")
    val actorCount: Int,
    val series: SeriesSnippetApiData?,
    val episode: EpisodeSnippetApiData?,
    val comment: ActivityCommentApiData?,
    @JsonNames("support_reply") val supportReply: ActivitySupportReplyApiData?,
    val message: String?,
    val link: String?,
    @JsonNames("last_acted_time") val lastActedTime: String?,
    @JsonNames("created_date") val createdDate: String?
)
