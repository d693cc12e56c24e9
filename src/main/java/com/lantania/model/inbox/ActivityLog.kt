/*
 * Serializable inbox entry for one activity event. It carries optional series, episode, comment
 * and support-reply snippets, plus a nullable creation time.
 */
package com.lantania.model.inbox

import com.lantania.model.series.EpisodeSnippet
import com.lantania.model.series.SeriesSnippet
import kotlinx.serialization.Serializable
import org.threeten.bp.OffsetDateTime
import app.json.datetime.NullableOffsetDateTimeSerializer

/**
 * The string passed to InboxItem is the id with an inboxActivityLog: prefix, so logs sharing an id
 * produce identical strings.
 */
@Serializable
data class ActivityLog(
    val id: Long,
    val type: ActivityLogType,
    val body: String,
    val viewed: Boolean,
    val xref: String?,
    val actor: String,
    val actorCnt: Int,
    val series: SeriesSnippet?,
    val episode: EpisodeSnippet?,
    val comment: ActivityComment?,
    val supportReply: ActivitySupportReply?,
    val message: String?,
    val link: String?,
    val lastActedTime: String?,
    @Serializable(NullableOffsetDateTimeSerializer::class)
    val createdDate: OffsetDateTime?,
) : InboxItem("inboxActivityLog:$id")
