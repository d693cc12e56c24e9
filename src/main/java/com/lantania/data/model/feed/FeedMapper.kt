/*
 * Builds a Feed model from a FeedEntity. The series and episode go to their own mappers, while
 * label and xref pass through unchanged, so a null label stays null.
 */
package com.lantania.data.model.feed

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.EpisodeMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.feed.Feed

class FeedMapper(
    private val seriesMapper: SeriesMapper,
    private val episodeMapper: EpisodeMapper
) : Mapper<FeedEntity, Feed> {

    override fun mapToModel(type: FeedEntity) =
        Feed(type.label,
            seriesMapper.mapToModel(type.series),
            episodeMapper.mapToModel(type.episode),
            type.xref
        )

}
