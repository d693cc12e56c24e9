package com.lantania.data.model.layout

import com.lantania.data.mapper.Mapper
import com.lantania.model.layout.Banner

/**
 * Copies a banner of the banner list field for field.
 */
class BannerMapper : Mapper<BannerEntity, Banner> {
    override fun mapToModel(entity: BannerEntity): Banner = with(entity) {
        Banner(
            id = id,
            seriesId = seriesId,
            episodeId = episodeId,
            collectionId = collectionId,
            url = url,
            imageUrl = imageUrl,
            xref = xref
        )
    }
}
