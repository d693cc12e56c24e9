/*
 * Maps a series snippet record from the API into the smaller SeriesSnippet model, passing the
 * thumb and genre to the injected mappers. Unlike the full series mapper, a missing type, thumb or
 * genre gives null rather than a default.
 */
package com.lantania.data.remote.mapper.series

import com.lantania.data.api.model.series.SeriesSnippetApiData
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesSnippet
import com.lantania.model.series.SeriesType

class SeriesSnippetMapper(
    private val imageMapper: ImageMapper,
    private val genreMapper: GenreMapper
) : Mapper<SeriesSnippet, SeriesSnippetApiData> {

    /**
     * The sale type is still parsed when absent, from an empty string plus the timer interval, and
     * the interval itself is copied through unchanged.
     */
    override fun mapApiDataToModel(data: SeriesSnippetApiData) = SeriesSnippet(
        data.id,
        data.title,
        data.type?.run { SeriesType.toType(this) },
        data.humanUrl,
        data.thumb?.run { imageMapper.mapApiDataToModel(this) },
        data.bookCoverUrl,
        data.genre?.run { genreMapper.mapApiDataToModel(this) },
        data.subscribeCnt,
        data.likeCnt,
        data.viewCnt,
        SaleType.toType(raw = data.saleType ?: "", timerInterval = data.timerInterval),
        data.onSale,
        data.timerInterval
    )
}
