/*
 * Converts between the serializable CollectionEntity and the domain Collection in both directions.
 * Each series and the pagination are passed to the injected mappers, while the banner is flattened
 * into url, flag and size fields and rebuilt from them.
 */
package com.lantania.data.model.collection

import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.Image
import com.lantania.model.collection.Collection
import com.lantania.model.layout.BookCoverType

class CollectionMapper(
    private val seriesMapper: SeriesMapper,
    private val paginationMapper: PaginationMapper
) : SeriesEntityMapper<CollectionEntity, Collection> {

    /**
     * A missing banner gives a null url, hasBanner false and 0 for width and height; coverType is
     * stored by its enum name.
     */
    override fun mapFromModel(model: Collection) = CollectionEntity(
        model.id,
        model.title,
        model.description,
        model.banner?.fileUrl,
        model.banner != null,
        model.banner?.width ?: 0,
        model.banner?.height ?: 0,
        model.bookCoverType,
        model.coverType.name,
        model.series.map { seriesMapper.mapFromModel(it) },
        model.pagination?.let { paginationMapper.mapFromModel(it) }
    )

    /**
     * A url with hasBanner false gives no banner. A null coverType falls back to LIST_VIEW, an
     * unknown name makes valueOf throw, and null series become an empty list.
     */
    override fun mapToModel(data: CollectionEntity, baseUrl: String?) = Collection(
        data.id,
        data.title,
        data.description,
        data.bannerUrl
            ?.takeIf { data.hasBanner }
            ?.let {
                Image(
                    width = data.bannerWidth,
                    height = data.bannerHeight,
                    fileUrl = it
                )
            },
        data.bookCoverType,
        data.coverType?.let { BookCoverType.valueOf(it) } ?: BookCoverType.LIST_VIEW,
        data.series?.map { seriesMapper.mapToModel(it, baseUrl) } ?: emptyList(),
        data.pagination?.let { paginationMapper.mapToModel(it) }
    )

    /**
     * Same mapping with a null baseUrl passed to every series.
     */
    override fun mapToModel(data: CollectionEntity) = mapToModel(data, null)
}
