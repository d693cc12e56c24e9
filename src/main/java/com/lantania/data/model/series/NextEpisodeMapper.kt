/*
 * Converts a decoded episode entity into the NextEpisode model, passing the thumbnail to the
 * injected ImageMapper and date strings to mapToDateTime.
 */
package com.lantania.data.model.series

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageMapper
import com.lantania.model.series.NextEpisode

class NextEpisodeMapper(private val imageMapper: ImageMapper) : Mapper<NextEpisodeEntity, NextEpisode> {
    /**
     * Arguments are positional, so their order must match NextEpisode's constructor; a null
     * scheduledDate skips parsing, while createdDate is always parsed.
     */
    override fun mapToModel(data: NextEpisodeEntity) = NextEpisode(
        data.id,
        data.title,
        data.scene,
        data.free,
        imageMapper.mapToModel(data.thumb),
        data.commentCnt,
        data.likeCnt,
        data.liked,
        data.unlocked,
        data.earlyAccess,
        data.scheduledDate?.mapToDateTime(),
        data.createdDate.mapToDateTime(),
        data.hasBgm
    )
}
