/*
 * Builds the InboxSeries model from its entity, copying plain fields and passing the thumbnail and
 * genre to the injected image and genre mappers.
 */
package com.lantania.data.model.inbox

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageMapper
import com.lantania.data.model.genre.GenreMapper
import com.lantania.model.inbox.InboxSeries

class InboxSeriesMapper(
    private val imageMapper: ImageMapper,
    private val genreMapper: GenreMapper
) : Mapper<InboxSeriesEntity, InboxSeries> {
    /**
     * The nullable bookCoverUrl passes through unchanged; only thumb and genre are converted.
     */
    override fun mapToModel(type: InboxSeriesEntity) = InboxSeries(
        type.id,
        type.title,
        type.bookCoverUrl,
        imageMapper.mapToModel(type.thumb),
        type.subscribeCnt,
        type.likeCnt,
        type.viewCnt,
        genreMapper.mapToModel(type.genre)
    )
}
