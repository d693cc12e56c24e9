package com.lantania.model.layout

import com.lantania.model.CommonContentBigBannerViewHolderData
import com.lantania.model.badge.Badge
import paging.ListItem
import rz.Serializable2
import uy.AppServiceLocator

@Serializable2
sealed class CommonContent(
    key: String
) : ListItem(key) {
    /**
     * List key is "big_banner:" plus id, so two banners with the same id share a key. bgColor is
     * computed from bgColorString only at construction; copy with a new bgColorString keeps the
     * old bgColor. An explicit null bgColorString skips the "#333333" default.
     */
    @Serializable2
    data class BigBanner(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        override val title: String?,
        override val titleImageUrl: String? = null,
        override val subInfo: String? = null,
        override val bgImageUrl: String? = null,
        override val bgColorString: String? = "#333333",
        override val bgColor: Int = AppServiceLocator.parseColor(bgColorString),
        override val characterImageUrl: String? = null,
        override val characterMovieUrl: String? = null,
        override val characterMovieFirstFrame: String? = null,
        override val characterMovieLastFrame: String? = null,
        override val promotionVideoUrl: String? = null,
        override val promotionVideoTitle: String? = null,
        override val promotionVideoDescription: String? = null,
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        val bannerType: String? = null,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties
    ) : CommonContent("big_banner:" + id), CommonContentBigBannerViewHolderData, CommonContentTiaraTracking, UpdatableTiaraAreaOrdNum {

        // Tracking area name depends on where the banner is placed
        override val tiaraName: String =
            if (tiaraProps.isTopSection) "big_banner" else if (tiaraProps.isRankingFirstBigBanner) "content" else "banner"

        /**
         * Returns a new banner that differs only in areaOrdNum; tiaraName is re-derived from the
         * same tiaraProps flags.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent = copy(tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum))
    }
}
