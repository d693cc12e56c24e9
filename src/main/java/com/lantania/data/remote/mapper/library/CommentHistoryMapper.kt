/*
 * Turns one comment-history record from the API into the app's CommentHistory model. The nested
 * series snippet is passed to the injected SeriesSnippetMapper, so that mapper must be supplied
 * when this one is built.
 */
package com.lantania.data.remote.mapper.library

import com.lantania.data.api.model.library.CommentHistoryApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper
import com.lantania.model.library.CommentHistory

class CommentHistoryMapper(
    private val seriesSnippetMapper: SeriesSnippetMapper
) : Mapper<CommentHistory, CommentHistoryApiData> {
    /**
     * createdDate and lastUpdatedDate both go through mapToDateTime. Every other field except
     * series is copied unchanged.
     */
    override fun mapApiDataToModel(data: CommentHistoryApiData): CommentHistory = CommentHistory(
        id = data.id,
        body = data.body,
        episodeId = data.episodeId,
        parentId = data.parentId,
        createdDate = data.createdDate.mapToDateTime(),
        upVoteCnt = data.upVoteCnt,
        replyCnt = data.replyCnt,
        episodeScene = data.episodeScene,
        series = seriesSnippetMapper.mapApiDataToModel(data.series),
        lastUpdatedDate = data.lastUpdatedDate.mapToDateTime(),
        hasNewReply = data.hasNewReply
    )
}
