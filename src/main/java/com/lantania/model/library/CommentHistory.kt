/*
 * Holds one comment history entry with its episode, parent, counts, series snippet and timestamps,
 * and supplies a key for a paged data source.
 */
package com.lantania.model.library

import com.lantania.model.series.SeriesSnippet
import org.threeten.bp.OffsetDateTime
import paging.DataSourceKeyed

data class CommentHistory(
    val id: Long,
    val body: String,
    val episodeId: Long,
    val parentId: Long?,
    val createdDate: OffsetDateTime,
    val upVoteCnt: Int,
    val replyCnt: Int,
    val episodeScene: Int,
    val series: SeriesSnippet,
    val lastUpdatedDate: OffsetDateTime,
    val hasNewReply: Boolean
) : DataSourceKeyed {
    /**
     * The id is prefixed, so id 42 yields the key "commentHistory:42".
     */
    override fun getDataSourceKey(): String = "commentHistory:$id"
}
