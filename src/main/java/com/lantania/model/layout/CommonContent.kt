package com.lantania.model.layout

import analytics.Click2
import analytics.EventMeta
import analytics.ViewImpression
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.CommonContentBigBannerViewHolderData
import com.lantania.model.badge.Badge
import kotlinx.serialization.Serializable
import paging.ListItem
import text.toLowercaseFiltered
import util.AppServiceLocator

@Serializable
sealed class CommonContent(
    override val dataSourceKey: String
) : ListItem() {

    abstract val id: Long
    abstract val sectionId: Long?
    abstract val link: ContentLink

    /**
     * Subtypes that don't implement UpdatableTiaraAreaOrdNum are returned as they are, with no
     * area number change.
     */
    fun updateTiaraPropsAreaOrdNum(newAreaOrdNum: Int): CommonContent = when (this) {
        is UpdatableTiaraAreaOrdNum -> this.updateTiaraAreaOrdNum(newAreaOrdNum)
        else -> this
    }

    @Serializable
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
        override val tiaraProps: CommonContentTiaraProperties,
    ) : CommonContent(dataSourceKey = "BigBanner"), CommonContentBigBannerViewHolderData,
        CommonContentTiaraTracking, UpdatableTiaraAreaOrdNum {

        /**
         * Computed when the instance is built. The top-section check wins if both predicates hold,
         * and a copy with new tiaraProps recomputes it.
         */
        override val tiaraName: String = when {
            tiaraProps.isTopSection() -> "big_banner"
            tiaraProps.isRankingFirstBigBanner() -> "content"
            else -> "banner"
        }

        /**
         * Link type is checked before the ranking-first case, so a ranking-first banner with a
         * scheme or series link still gets metadata. Only its other link types get null.
         */
        override fun buildEventMeta(): EventMeta? = when {
            link is ContentLink.SchemeLink -> EventMeta(scheme = link.scheme, type = "url", title = title)
            link is ContentLink.SeriesLink ->
                EventMeta(scheme = link.seriesId.toString(), type = "series_id", title = title, section = tiaraProps.seriesTitle, target = link.seriesId.toString())
            tiaraProps.isRankingFirstBigBanner() -> null
            else -> EventMeta()
        }

        override fun buildViewImp(): ViewImpression = when {
            tiaraProps.isRankingFirstBigBanner() -> {
                // For non-series links the target is null, while targetUri below still says
                // "series_id".
                val seriesId = when (link) {
                    is ContentLink.SeriesLink -> link.seriesId.toString()
                    else -> null
                }
                // Ranking-first impressions leave out sectionEcId, areaOrdNum and tiaraArea,
                // unlike the general branch.
                ViewImpression(
                    logCategory = "vimp",
                    ordNum = tiaraProps.ordNum,
                    target = seriesId,
                    targetUri = "series_id",
                    section = title,
                )
            }
            else -> ViewImpression(
                sectionEcId = if (tiaraProps.isTopSection()) "stop" else "sbanner",
                logCategory = "vimp",
                tiaraAction = "service",
                areaOrdNum = tiaraProps.areaOrdNum,
                ordNum = tiaraProps.ordNum,
                tiaraArea = if (tiaraProps.isTopSection()) "top" else tiaraProps.sectionTitle.toLowercaseFiltered(),
                component = if (tiaraProps.isTopSection()) "big_banner" else null,
                target = when (link) {
                    is ContentLink.EventLink -> link.eventUrl
                    is ContentLink.SchemeLink -> link.scheme
                    is ContentLink.SeriesLink -> link.seriesId.toString()
                    else -> null
                },
                targetUri = if (link is ContentLink.SeriesLink) "series_id" else "scheme",
                // Top sections use their section title; otherwise (or without one) the link decides
                section = tiaraProps.sectionTitle.takeIf { tiaraProps.isTopSection() } ?: when {
                    // A series link without a series title falls back to the banner title.
                    link is ContentLink.SeriesLink -> tiaraProps.seriesTitle?: title
                    link is ContentLink.EventLink || link is ContentLink.SchemeLink -> title
                    else -> null
                }
            )
        }

        override fun buildClick(): Click2 = when {
            tiaraProps.isRankingFirstBigBanner() -> {
                // Ranking-first clicks carry only a fixed area and the item position.
                Click2(
                    tiaraArea = "section",
                    ordNum = tiaraProps.ordNum,
                )
            }
            else -> {
                // Top and non-top banners differ in area, content and target here, matching the
                // impression branch.
                Click2(
                    tiaraArea = if (tiaraProps.isTopSection()) "top" else tiaraProps.sectionTitle.toLowercaseFiltered(),
                    content = if (tiaraProps.isTopSection()) "big_banner" else null,
                    ordNum = tiaraProps.ordNum,
                    tiaraTarget = if (tiaraProps.isTopSection()) "stop" else "sbanner",
                    categories = null,
                )
            }
        }

        /**
         * A null sectionId reaches the map as the string "null", because Long?.toString() yields
         * that.
         */
        override fun buildCustomProps(): Map<CustomPropsKey, String?> = when {
            // A null layoutType is logged as a top section, even outside the top section.
            tiaraProps.isTopSection() || tiaraProps.layoutType == null -> mapOf(CustomPropsKey.SECTION_TYPE to "stop")
            else -> mapOf(
                CustomPropsKey.SECTION to (tiaraProps.sectionTitle ?: ""),
                CustomPropsKey.SECTION_ID to sectionId.toString(),
                CustomPropsKey.SECTION_TYPE to "sbanner",
            )
        }
    }

}
