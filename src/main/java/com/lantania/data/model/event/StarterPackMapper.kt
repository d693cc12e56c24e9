/*
 * Converts a starter-pack entity into the StarterPack model. Each premium-pack collection is
 * mapped with premium true, and the single explore pack with premium false. That flag, together
 * with the genre, sets each series' type before seriesMapper maps it.
 */
package com.lantania.data.model.event

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.collection.CollectionEntity
import com.lantania.data.model.series.SeriesMapper
import com.lantania.model.Image
import com.lantania.model.collection.Collection

import com.lantania.model.event.StarterPack

class StarterPackMapper(private val seriesMapper: SeriesMapper) : Mapper<StarterPackEntity, StarterPack> {

    /**
     * The banner Image is built only when bannerUrl is non-null and hasBanner is true. A null
     * series list gives an empty list.
     */
    private fun mapToCollectionModel(entity: CollectionEntity, premium: Boolean) =
        Collection(
            entity.id,
            entity.title,
            entity.description,
            entity.bannerUrl?.takeIf { entity.hasBanner }?.let { Image(width = entity.bannerWidth, height = entity.bannerHeight, fileUrl = it) },
            entity.bookCoverType,
            series = entity.series?.map {
                // Series type depends on the genre being books and on the pack being premium
                seriesMapper.mapToModel(it.copy(
                    type = when {
                        it.genre?.books == true && premium -> "BOOKS"
                        it.genre?.books == true && !premium -> "COMMUNITY_BOOKS"
                        // A null genre reaches COMMUNITY here, even for premium packs, and so does
                        // a non-books genre in a non-premium pack.
                        it.genre?.books == false && premium -> "COMICS"
                        else -> "COMMUNITY"
                    }
                ), "SP")
            } ?: emptyList())

    override fun mapToModel(type: StarterPackEntity) =
        StarterPack(
            type.premiumPack.map { mapToCollectionModel(it, true) },
            mapToCollectionModel(type.explorePack, false))

}
