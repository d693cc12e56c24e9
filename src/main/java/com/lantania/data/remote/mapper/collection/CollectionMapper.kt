/*
 * Turns an API collection into the Collection model, filling in defaults for missing fields and
 * handing each series to SeriesMapper and the pagination block to LegacyPaginationMapper. The
 * two-argument form passes an xref string through to every series, and the interface method calls
 * it with null.
 */
package com.lantania.data.remote.mapper.collection

import com.lantania.data.api.model.collection.CollectionApiData
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.model.Image
import com.lantania.model.collection.Collection
import com.lantania.model.layout.BookCoverType

class CollectionMapper(
    private val seriesMapper: SeriesMapper,
    private val paginationMapper: LegacyPaginationMapper
) : Mapper<Collection, CollectionApiData> {

    internal fun mapApiDataToModel(data: CollectionApiData, xref: String?): Collection {
        return data.run {
            Collection(
                id = id,
                title = title ?: "",
                description = description ?: "",
                banner = bannerUrl?.takeIf { hasBanner }?.let {
                    Image(width = bannerWidth, height = bannerHeight, fileUrl = it)
                },
                bookCoverType = bookCoverType,
                coverType = coverType?.let(BookCoverType::valueOf)
                    ?: BookCoverType.LIST_VIEW,
                series = series?.map {
                    seriesMapper.mapApiDataToModel(it, xref)
                } ?: emptyList(),
                pagination = pagination?.let(paginationMapper::mapApiDataToModel)
            )
        }
    }

    override fun mapApiDataToModel(data: CollectionApiData): Collection =
        mapApiDataToModel(data, null)

}
