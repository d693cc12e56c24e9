/*
 * Converts an ActivityLogEntity into the domain ActivityLog. Scalar fields are copied across, and
 * each optional nested snippet is handed to its own injected mapper.
 */
package com.lantania.data.model.inbox

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.EpisodeSnippetMapper
import com.lantania.data.model.series.SeriesSnippetMapper
import com.lantania.model.inbox.ActivityLog
import com.lantania.model.inbox.ActivityLogType

class ActivityLogMapper(
    private val seriesSnippetMapper: SeriesSnippetMapper,
    private val episodeSnippetMapper: EpisodeSnippetMapper,
    private val commentMapper: ActivityCommentMapper,
    private val supportReplyMapper: ActivitySupportReplyMapper
) : Mapper<ActivityLogEntity, ActivityLog> {
    /**
     * with(data) puts the entity's properties in scope for the constructor call below.
     */
    override fun mapToModel(data: ActivityLogEntity): ActivityLog = with(data) {
        // ActivityLogType.valueOf needs type to match a constant name exactly, including case, or
        // it throws IllegalArgumentException and the whole entry fails to map. The ?.let calls map
        // nested snippets only when present and pass null through. createdDate goes through
        // mapToDateTime, while lastActedTime stays an unparsed string.
        ActivityLog(
            id = id,
            type = ActivityLogType.valueOf(type),
            body = body,
            viewed = viewed,
            xref = xref,
            actor = actor,
            actorCnt = actorCount,
            series = series?.let { seriesSnippetMapper.mapToModel(it) },
            episode = episode?.let { episodeSnippetMapper.mapToModel(it) },
            comment = comment?.let { commentMapper.mapToModel(it) },
            supportReply = supportReply?.let { supportReplyMapper.mapToModel(it) },
            message = message,
            link = link,
            lastActedTime = lastActedTime,
            createdDate = createdDate.mapToDateTime()
        )
    }
}
