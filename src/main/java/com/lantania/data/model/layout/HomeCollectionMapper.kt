/*
 * Converts a decoded home collection into the Collection model. The nested series and pagination
 * are handed to the injected mappers, and the banner and cover type are derived here.
 */
package com.lantania.data.model.layout

import com.lantania.data.mapper.SeriesEntityMapper
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.Image
import com.lantania.model.collection.Collection
import com.lantania.model.layout.BookCoverType

class HomeCollectionMapper(
    private val seriesItemMapper: SeriesMapper,
    private val paginationMapper: PaginationMapper
) : SeriesEntityMapper<HomeCollectionEntity, Collection> {
    /**
     * The banner is built only when hasBanner is true and bannerUrl is non-null. coverType must
     * exactly match a BookCoverType constant name: "LIST_VIEW" maps to LIST_VIEW, while
     * "list_view" makes valueOf throw. A null coverType falls back to LIST_VIEW.
     */
    override fun mapToModel(
        type: HomeCollectionEntity,
        extra: String?
    ): Collection =
        Collection(
            id = type.id,
            title = type.title,
            banner = type.bannerUrl?.takeIf { type.hasBanner }?.let {
                // Width and height are copied as given, so they stay 0 when those keys were
                // missing.
                Image(
                    width = type.bannerWidth,
                    height = type.bannerHeight,
                    fileUrl = it
                )
            },
            bookCoverType = type.bookCoverType,
            coverType = type.coverType?.let(BookCoverType::valueOf) ?: BookCoverType.LIST_VIEW,
            series = type.series.map { seriesItemMapper.mapToModel(it, extra) },
            pagination = type.pagination?.let { paginationMapper.mapToModel(it) }
        )

    /**
     * This overload passes a null extra to every series mapping.
     */
    override fun mapToModel(data: HomeCollectionEntity): Collection = mapToModel(data, null)
}

