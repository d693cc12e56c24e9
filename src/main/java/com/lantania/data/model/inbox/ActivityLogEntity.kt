/*
 * Holds one inbox activity entry as decoded from JSON. The series, episode, comment and
 * support-reply snippets are null when absent. @JsonNames lets snake_case keys fill the camelCase
 * properties.
 */
package com.lantania.data.model.inbox

import com.lantania.data.model.series.EpisodeSnippetEntity
import com.lantania.data.model.series.SeriesSnippetEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Both type and the timestamps stay raw strings here. ActivityLogMapper turns type into an enum
 * and parses only createdDate.
 */
@Serializable
data class ActivityLogEntity(
    val id: Long,
    val type: String,
    val body: String,
    val viewed: Boolean,
    val xref: String?,
    val actor: String,
    @JsonNames("actor_count") val actorCount: Int,
    val series: SeriesSnippetEntity?,
    val episode: EpisodeSnippetEntity?,
    val comment: ActivityCommentEntity?,
    @JsonNames("support_reply") val supportReply: ActivitySupportReplyEntity?,
    val message: String?,
    val link: String?,
    @JsonNames("last_acted_time") val lastActedTime: String,
    @JsonNames("created_date") val createdDate: String
)
