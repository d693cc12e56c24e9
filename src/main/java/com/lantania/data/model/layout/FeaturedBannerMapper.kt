/*
 * Turns a decoded banner entity into the app's FeaturedBanner model, copying most fields unchanged
 * and passing the type string to FeaturedBannerType.parse and the nested genre and web-view event
 * to their own injected mappers.
 */
package com.lantania.data.model.layout

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.genre.GenreMapper
import com.lantania.data.model.marketing.WebViewEventMapper
import com.lantania.model.layout.FeaturedBanner
import com.lantania.model.layout.FeaturedBannerType

class FeaturedBannerMapper(
    private val genreMapper: GenreMapper,
    private val webViewEventMapper: WebViewEventMapper,
) : Mapper<FeaturedBannerEntity, FeaturedBanner> {
    /**
     * The nested genre and web-view event are mapped only when present, so a null in the entity
     * stays null in the model instead of reaching those mappers.
     */
    override fun mapToModel(data: FeaturedBannerEntity): FeaturedBanner {
        return FeaturedBanner(
            id = data.id,
            type = FeaturedBannerType.parse(data.type),
            targetId = data.targetId,
            genre = data.genre?.let { genreMapper.mapToModel(it) },
            viewCnt = data.viewCnt,
            onSale = data.onSale,
            discountRate = data.discountRate,
            blurb = data.blurb,
            imgUrl = data.imgUrl,
            url = data.url,
            staffPick = data.staffPick,
            bookmarked = data.bookmarked,
            hasWffBadge = data.hasWffBadge,
            timerInterval = data.timerInterval,
            webViewEvent = data.webviewEvent?.let { webViewEventMapper.mapToModel(it) }
        )
    }
}
