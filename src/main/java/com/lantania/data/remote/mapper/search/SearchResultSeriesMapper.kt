/*
 * Builds a Series domain object from a search result's series data, copying most fields directly
 * and deriving a few through helpers.
 */
package com.lantania.data.remote.mapper.search

import com.lantania.data.api.model.search.SearchResultSeriesApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.model.Image
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesType

class SearchResultSeriesMapper(
    private val genreMapper: GenreMapper,
    private val searchResultUserMapper: SearchResultUserMapper
) : Mapper<Series, SearchResultSeriesApiData> {
    /**
     * Resolves to the three-argument overload with position -1.
     */
    fun mapToModel(data: SearchResultSeriesApiData, xref: String?): Series = mapToModel(data, xref, -1)

    /**
     * saleType depends on both saleType and timerInterval. The thumbnail is wrapped as an Image
     * holding only its URL. Each creator goes through the user mapper's override and so carries
     * ordNum -1, and xref becomes refId.
     */
    fun mapToModel(data: SearchResultSeriesApiData, xref: String?, ordNum: Int = -1): Series = Series(
        id = data.id,
        title = data.title,
        description = data.description,
        type = SeriesType.toType(data.type),
        saleType = SaleType.toType(data.saleType, data.timerInterval),
        subscribeCnt = data.subscribeCnt,
        likeCnt = data.likeCnt,
        viewCnt = data.viewCnt,
        thumb = Image(fileUrl = data.thumbUrl),
        creators = data.creators.map(searchResultUserMapper::mapApiDataToModel),
        genre = genreMapper.mapApiDataToModel(data.genre),
        onSale = data.onSale,
        timerInterval = data.timerInterval,
        refId = xref,
        ordNum = ordNum
    )

    override fun mapApiDataToModel(data: SearchResultSeriesApiData) = mapToModel(data, null)
}
