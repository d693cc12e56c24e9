/*
 * Builds a Series from a search series entity, mapping creators and genre through injected mappers
 * and carrying the search source and rank as refId and ordNum. Sale type comes from the timer when
 * it is short enough, and otherwise from the raw saleType string.
 */
package com.lantania.data.model.search

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.genre.GenreMapper
import com.lantania.model.Image
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesType

class SearchResultSeriesMapper(
    private val genreMapper: GenreMapper,
    private val userMapper: SearchResultUserMapper
) : Mapper<SearchResultSeriesEntity, Series> {

    // A timer of at most 10800 seconds (three hours) marks a three-hour wait-until-free series.
    private fun SearchResultSeriesEntity.mapToSaleType(): SaleType =
        when {
            // For example, 3600 gives THREE_HOUR_WUF whatever saleType says, while null or 86400
            // fall through to SaleType.toType.
            timerInterval != null && timerInterval <= 10800 -> SaleType.THREE_HOUR_WUF
            else -> SaleType.toType(saleType)
        }

    override fun mapToModel(data: SearchResultSeriesEntity): Series {
        // Resolves to the two-argument overload, which passes rank -1 as the default ordNum.
        return mapToModel(type = data, source = null)
    }

    fun mapToModel(type: SearchResultSeriesEntity, source: String?) =
        mapToModel(type = type, source = source, rank = -1)

    fun mapToModel(type: SearchResultSeriesEntity, source: String?, rank: Int = -1) = Series(
        id = type.id,
        title = type.title,
        description = type.description,
        type = SeriesType.toType(type.type),
        saleType = type.mapToSaleType(),
        subscribeCnt = type.subscribeCnt,
        likeCnt = type.likeCnt,
        viewCnt = type.viewCnt,
        thumb = Image(fileUrl = type.thumbUrl),
        creators = type.creators.map { userMapper.mapToModel(it) },
        genre = genreMapper.mapToModel(type.genre),
        onSale = type.onSale,
        timerInterval = type.timerInterval,
        refId = source,
        ordNum = rank

    )

}
