package com.lantania.data.datasource.layout

import com.lantania.model.layout.CommonContent
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import paging.DataSourceKeyed

/**
 * Lets the cache files hold CommonContent items: each concrete class of the sealed hierarchy is
 * registered as a DataSourceKeyed with its own serializer (the caches read and write lists of
 * DataSourceKeyed polymorphically, by exact class).
 */
internal fun SerializersModuleBuilder.registerCommonContent() = polymorphic(DataSourceKeyed::class) {
    subclass(CommonContent.BigBannerContainer::class, CommonContent.BigBannerContainer.serializer())
    subclass(CommonContent.BigBanner::class, CommonContent.BigBanner.serializer())
    subclass(CommonContent.ComicCard::class, CommonContent.ComicCard.serializer())
    subclass(CommonContent.CardContainer::class, CommonContent.CardContainer.serializer())
    subclass(CommonContent.EventCard::class, CommonContent.EventCard.serializer())
    subclass(CommonContent.ImageBanner::class, CommonContent.ImageBanner.serializer())
    subclass(CommonContent.LayoutRefContainer::class, CommonContent.LayoutRefContainer.serializer())
    subclass(CommonContent.LineBanner::class, CommonContent.LineBanner.serializer())
    subclass(CommonContent.NovelCard::class, CommonContent.NovelCard.serializer())
    subclass(CommonContent.MoreLoad::class, CommonContent.MoreLoad.serializer())
    subclass(CommonContent.PromotionBanner::class, CommonContent.PromotionBanner.serializer())
    subclass(CommonContent.SectionTitle::class, CommonContent.SectionTitle.serializer())
    subclass(CommonContent.SectionTitleEmpty::class, CommonContent.SectionTitleEmpty.serializer())
    subclass(CommonContent.SectionTitleLink::class, CommonContent.SectionTitleLink.serializer())
    subclass(CommonContent.SectionTitleRankingForLanding::class, CommonContent.SectionTitleRankingForLanding.serializer())
    subclass(CommonContent.SectionTitleRankingMiddle::class, CommonContent.SectionTitleRankingMiddle.serializer())
    subclass(CommonContent.SectionTitleRankingTop::class, CommonContent.SectionTitleRankingTop.serializer())
    subclass(CommonContent.SectionTitleShortInfo::class, CommonContent.SectionTitleShortInfo.serializer())
}
