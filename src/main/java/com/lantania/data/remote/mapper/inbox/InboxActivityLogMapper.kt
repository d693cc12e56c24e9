/*
 * Builds an ActivityLog model from one API activity-log record. Plain fields are copied directly,
 * and each nested object goes to the injected mapper for its type. The series, episode, comment
 * and support-reply blocks are mapped only when present, so an absent block stays null in the
 * model instead of reaching its mapper.
 */
package com.lantania.data.remote.mapper.inbox

import com.lantania.data.api.model.inbox.InboxActivityLogApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.EpisodeSnippetMapper
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.ActivityLogType

class InboxActivityLogMapper(
    private val seriesSnippetMapper: SeriesSnippetMapper,
    private val episodeSnippetMapper: EpisodeSnippetMapper,
    private val inboxActivityCommentMapper: InboxActivityCommentMapper,
    private val inboxActivitySupportReplyMapper: InboxActivitySupportReplyMapper
) : Mapper<ActivityLog, InboxActivityLogApiData> {
    override fun mapApiDataToModel(data: InboxActivityLogApiData): ActivityLog {
        // The type string must match an ActivityLogType constant name exactly, case included. Any
        // other value makes valueOf throw IllegalArgumentException, and the whole record fails to
        // map. createdDate is converted only when non-null.
        return ActivityLog(
            id = data.id,
            type = ActivityLogType.valueOf(data.type),
            body = data.body,
            viewed = data.viewed,
            xref = data.xref,
            actor = data.actor,
            actorCnt = data.actorCount,
            series = data.series?.run { seriesSnippetMapper.mapApiDataToModel(this) },
            episode = data.episode?.run { episodeSnippetMapper.mapApiDataToModel(this) },
            comment = data.comment?.run { inboxActivityCommentMapper.mapApiDataToModel(this) },
            supportReply = data.supportReply?.run { inboxActivitySupportReplyMapper.mapApiDataToModel(this) },
            message = data.message,
            link = data.link,
            lastActedTime = data.lastActedTime,
            createdDate = data.createdDate?.mapToDateTime()
        )
    }
}
