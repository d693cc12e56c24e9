/*
 * Converts a series snippet entity into the SeriesSnippet model and passes thumbnail and genre
 * conversion to the injected image and genre mappers. A null type, thumb or genre stays null and
 * is not mapped. The sale type is taken from the timer first, and only then from the entity's sale
 * type string.
 */
package com.lantania.data.model.series

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageEntity
import com.lantania.data.model.ImageMapper
import com.lantania.data.model.genre.GenreEntity
import com.lantania.data.model.genre.GenreMapper
import com.lantania.model.Image
import com.lantania.model.genre.Genre
import com.lantania.model.series.SaleType
import com.lantania.model.series.SeriesSnippet
import com.lantania.model.series.SeriesType

class SeriesSnippetMapper(
    private val imageMapper: ImageMapper,
    private val genreMapper: GenreMapper
) : Mapper<SeriesSnippetEntity, SeriesSnippet> {

    // A timer of at most three hours (10800 seconds) marks a three-hour wait-until-free sale.
    private fun SeriesSnippetEntity.mapToSaleType(): SaleType {
        // A null timer becomes Int.MAX_VALUE, so it never matches. For example, a timerInterval of
        // 3600 gives THREE_HOUR_WUF whatever saleType holds, while null or 86400 falls through to
        // SaleType.toType.
        return if ((timerInterval ?: Int.MAX_VALUE) <= 10800) SaleType.THREE_HOUR_WUF
        else SaleType.toType(saleType.orEmpty())
    }

    /**
     * The raw timerInterval is passed on unchanged next to the sale type derived from it.
     */
    override fun mapToModel(data: SeriesSnippetEntity) = SeriesSnippet(
        data.id,
        data.title,
        data.type?.run { SeriesType.toType(data.type) },
        data.humanUrl,
        data.thumb?.run { imageMapper.mapToModel(data.thumb) },
        data.bookCoverUrl,
        data.genre?.run { genreMapper.mapToModel(data.genre) },
        data.subscribeCnt,
        data.likeCnt,
        data.viewCnt,
        data.mapToSaleType(),
        data.onSale,
        data.timerInterval
    )

}
