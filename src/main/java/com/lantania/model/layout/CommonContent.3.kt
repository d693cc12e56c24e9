package com.lantania.model.layout

import com.lantania.model.CommonContentBigBannerViewHolderData
import kotlinx.serialization.Serializable
import paging.ListItem

/**
 * Subclasses build dataSourceKey from a type prefix plus id, so a container and a banner sharing
 * an id still get distinct keys.
 */
@Serializable
sealed class CommonContent(val dataSourceKey: String) : ListItem() {
    abstract val id: Long
    /**
     * Nullable; BigBannerContainer defaults it to its own id when absent.
     */
    abstract val sectionId: Long?
    abstract val link: ContentLink?

    @Serializable
    data class BigBannerContainer(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val bigBannerList: List<BigBanner>? = null
    ) : CommonContent(dataSourceKey = "big_banner_container:$id"),
        UpdatableTiaraAreaOrdNum {
        // Every banner in the container gets the new area order number in its tiara properties.
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent =
            copy(
                bigBannerList = bigBannerList?.map {
                    // A null bigBannerList stays null; each banner is copied with only areaOrdNum
                    // changed in its tiara properties.
                    it.copy(
                        tiaraProps = it.tiaraProps.copy(areaOrdNum = newAreaOrdNum)
                    )
                }
            )
    }

    @Serializable
    data class BigBanner(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        val title: String?,
        val titleImageUrl: String? = null,
        val subInfo: String? = null,
        val bgImageUrl: String? = null,
        val bgColorString: String? = null,
        val bgColor: Int = 0,
        val characterImageUrl: String? = null,
        val characterMovieUrl: String? = null,
        val characterMovieFirstFrame: String? = null,
        val characterMovieLastFrame: String? = null,
        val promotionVideoUrl: String? = null,
        val promotionVideoTitle: String? = null,
        val promotionVideoDescription: String? = null,
        val topBadgeList: List<BigBannerBadge>? = null,
        val bottomBadgeList: List<BigBannerBadge>? = null,
        val bannerType: String? = null,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties,
    ) : CommonContent(dataSourceKey = "big_banner:$id"), CommonContentBigBannerViewHolderData,
        CommonContentTiaraTracking, UpdatableTiaraAreaOrdNum {
        /**
         * Same value for every banner, whatever its bannerType.
         */
        val tiaraName: String = "big_banner"
    }
}
