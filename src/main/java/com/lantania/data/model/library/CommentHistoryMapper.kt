/*
 * Turns a decoded comment-history entity into the domain CommentHistory, copying plain fields
 * unchanged while converting both date strings and passing the nested series to the injected
 * snippet mapper.
 */
package com.lantania.data.model.library

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.SeriesSnippetMapper
import com.lantania.model.library.CommentHistory

class CommentHistoryMapper(
    val seriesMapper: SeriesSnippetMapper
) : Mapper<CommentHistoryEntity, CommentHistory> {

    /**
     * Only createdDate, lastUpdatedDate and series are transformed; parentId stays null when the
     * entity's is null.
     */
    override fun mapToModel(data: CommentHistoryEntity) =
        CommentHistory(
            id = data.id,
            body = data.body,
            episodeId = data.episodeId,
            parentId = data.parentId,
            createdDate = data.createdDate.mapToDateTime(),
            upVoteCnt = data.upVoteCnt,
            replyCnt = data.replyCnt,
            episodeScene = data.episodeScene,
            series = seriesMapper.mapToModel(data.series),
            lastUpdatedDate = data.lastUpdatedDate.mapToDateTime(),
            hasNewReply = data.hasNewReply
        )
}
