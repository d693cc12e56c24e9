/*
 * Converts a starter pack entity into the domain model. Each premium collection and the single
 * explore collection go through one private method, with a flag that marks whether the collection
 * is premium. That flag and each series' genre decide the series type, and then each series is
 * passed to SeriesMapper.
 */
package com.lantania.data.model.marketing

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.collection.CollectionEntity
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.Image
import com.lantania.model.collection.Collection
import com.lantania.model.layout.BookCoverType
import com.lantania.model.marketing.StarterPack

class StarterPackMapper(private val seriesMapper: SeriesMapper) :
    Mapper<StarterPackEntity, StarterPack> {
    override fun mapToModel(type: StarterPackEntity): StarterPack {
        return StarterPack(
            type.premiumPack.map { mapToCollectionModel(it, true) },
            mapToCollectionModel(type.explorePack, false)
        )
    }

    /**
     * The banner is kept only when a URL is present and hasBanner is true. A null series list
     * becomes an empty list.
     */
    private fun mapToCollectionModel(entity: CollectionEntity, premium: Boolean): Collection {
        return Collection(
            id = entity.id,
            title = entity.title,
            description = entity.description,
            banner = entity.bannerUrl?.run { if (entity.hasBanner) this else null }?.let { url ->
                Image(
                    fileUrl = url,
                    width = entity.bannerWidth,
                    height = entity.bannerHeight
                )
            },
            coverType = BookCoverType.LIST_VIEW.run {
                // A null coverType falls back to LIST_VIEW. valueOf throws if the string matches
                // no BookCoverType constant.
                entity.coverType?.let { BookCoverType.valueOf(it) } ?: this
            },
            bookCoverType = entity.bookCoverType,
            series = entity.series?.map {
                // For example, genre.books true in a premium pack gives BOOKS. A null genre fails
                // both books checks, so it gives COMMUNITY even when the pack is premium.
                seriesMapper.mapToModel(
                    it.copy(
                        // Series type is derived from the genre and the pack it belongs to
                        type = if (it.genre?.books == true && premium) "BOOKS"
                        else if (it.genre?.books == true && !premium) "COMMUNITY_BOOKS"
                        else if (it.genre?.books == false && premium) "COMICS"
                        else "COMMUNITY"
                    ),
                    "SP"

                )
            } ?: listOf()
        )
    }
}
