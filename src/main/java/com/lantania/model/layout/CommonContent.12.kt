package com.lantania.model.layout

import analytics.Click2
import analytics.EventMeta
import analytics.ViewImpression
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.CommonContentBookCoverViewHolderData
import com.lantania.model.badge.Badge
import kotlinx.serialization.Serializable
import paging.EmptyModel
import paging.ListItem
import text.toLowercaseFiltered
import util.AppServiceLocator

/**
 * Subclasses pass their own key up. NovelCard uses its id as text, for example 42 becomes "42",
 * while every MoreLoad uses the fixed "more_load".
 */
@Serializable
sealed class CommonContent(open val dataSourceKey: String) : ListItem() {

    abstract val sectionId: Long?
    abstract val link: ContentLink?

    @Serializable
    data class NovelCard(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        override val title: String?,
        override val titleImageUrl: String?,
        override val bgImageUrl: String? = null,
        override val bgColorString: String? = "#333333",
        override val bgColor: Int = AppServiceLocator.parseColor(bgColorString),
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        override val viewMode: ViewMode = ViewMode.BOTH,
        val category: String?,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties,
    ) : CommonContent(id.toString()), Switchable, CommonContentBookCoverViewHolderData, CommonContentTiaraTracking, UpdatableTiaraAreaOrdNum {

        // Computed once per instance from tiaraProps. A copy with different tiaraProps computes it
        // again.
        override val tiaraName: String = if (tiaraProps.isTopSection) "card" else "content"

        override fun buildViewImp(): ViewImpression {
            // The top-section check wins over layoutType, so a top-section card is always reported
            // as "card" whatever its layout type.
            return if (tiaraProps.isTopSection) {
                ViewImpression(
                    section = "card",
                    areaOrdNum = tiaraProps.areaOrdNum,
                    ordNum = tiaraProps.ordNum,
                    sectionName = "card",
                    eventLabelStrCustom = when (link) {
                        is ContentLink.SeriesLink -> "series_id"
                        is ContentLink.SchemeLink -> "scheme"
                        else -> null
                    },
                    eventLabelValCustom = when (link) {
                        is ContentLink.SeriesLink -> link.seriesId.toString()
                        is ContentLink.SchemeLink -> link.scheme
                        else -> null
                    },
                    eventAction = title
                )
            } else when (tiaraProps.layoutType) {
                // The label key stays "series_id" even when the link is not a series link. In that
                // case only the value is null.
                LayoutType.SERIES_THEME -> {
                    ViewImpression(
                        section = "stheme",
                        areaOrdNum = tiaraProps.areaOrdNum,
                        ordNum = tiaraProps.ordNum,
                        sectionName = tiaraProps.sectionTitle.toLowercaseFiltered(),
                        eventLabelValCustom = if (link is ContentLink.SeriesLink) link.seriesId.toString() else null,
                        eventLabelStrCustom = "series_id",
                        eventAction = title
                    )
                }
                LayoutType.RECENT_VIEWED -> {
                    ViewImpression(
                        section = "scontinue",
                        areaOrdNum = tiaraProps.areaOrdNum,
                        ordNum = tiaraProps.ordNum,
                        sectionName = tiaraProps.sectionTitle.toLowercaseFiltered(),
                        eventLabelValCustom = if (link is ContentLink.SeriesLink) link.seriesId.toString() else null,
                        eventLabelStrCustom = "series_id",
                        eventAction = title
                    )
                }
                LayoutType.RANKING -> {
                    ViewImpression(
                        section = "sranking",
                        areaOrdNum = tiaraProps.areaOrdNum,
                        ordNum = tiaraProps.ordNum,
                        sectionName = tiaraProps.sectionTitle.toLowercaseFiltered(),
                        eventLabelValCustom = if (link is ContentLink.SeriesLink) link.seriesId.toString() else null,
                        eventLabelStrCustom = "series_id",
                        eventAction = title
                    )
                }
                else -> {
                    // This is reached when layoutType is null or is not one of the three above. It
                    // sends no section or section name.
                    when (link) {
                        is ContentLink.SeriesLink -> ViewImpression(
                            ordNum = tiaraProps.ordNum,
                            eventLabelValCustom = link.seriesId.toString(),
                            eventLabelStrCustom = "series_id",
                            eventAction = title
                        )
                        is ContentLink.SchemeLink -> ViewImpression(
                            ordNum = tiaraProps.ordNum,
                            eventLabelValCustom = link.scheme,
                            eventLabelStrCustom = "scheme",
                            eventAction = title
                        )
                        else -> ViewImpression(ordNum = tiaraProps.ordNum)
                    }
                }
            }
        }

        override fun buildClick(): Click2 {
            // Branch order matters: top section first, then any non-null layoutType. A layout type
            // not listed below gets the section name "card".
            return when {
                tiaraProps.isTopSection -> {
                    Click2(
                        section = "card",
                        sectionName = "card",
                        ordNum = tiaraProps.ordNum
                    )
                }
                tiaraProps.layoutType != null -> {
                    Click2(
                        section = tiaraProps.sectionTitle.toLowercaseFiltered(),
                        sectionName = when (tiaraProps.layoutType) {
                            LayoutType.SERIES_THEME -> "stheme"
                            LayoutType.RECENT_VIEWED -> "scontinue"
                            LayoutType.RANKING -> "sranking"
                            else -> "card"
                        },
                        ordNum = tiaraProps.ordNum
                    )
                }
                else -> Click2(
                    section = "section",
                    ordNum = tiaraProps.ordNum
                )
            }
        }

        override fun buildCustomProps(): Map<CustomPropsKey, String> = when (tiaraProps.layoutType) {
            // Only these two layouts add section props. A null sectionTitle is sent as an empty
            // string.
            LayoutType.SERIES_THEME, LayoutType.RANKING -> {
                mapOf(
                    CustomPropsKey.SECTION to tiaraProps.sectionTitle.orEmpty(),
                    CustomPropsKey.SECTION_ID to sectionId.toString()
                )
            }
            else -> super<CommonContentTiaraTracking>.buildCustomProps()
        }

        // Scheme links use the key "url" here, while impressions use "scheme". eventCategory is
        // set only when there is no layout type.
        override fun buildEventMeta(): EventMeta? {
            return when (link) {
                is ContentLink.SeriesLink -> {
                    EventMeta(
                        value = link.seriesId.toString(),
                        strCustom = "series_id",
                        eventCategory = if (tiaraProps.layoutType == null) title else null,
                        eventAction = title,
                        eventLabel = link.seriesId.toString()
                    )
                }
                is ContentLink.SchemeLink -> EventMeta(value = link.scheme, strCustom = "url")
                else -> null
            }
        }
    }

    /**
     * totalCount is the only field that decides equality between these items.
     */
    @Serializable
    data class MoreLoad(
        val totalCount: Int
    ) : CommonContent("more_load"), EmptyModel {
        /**
         * These are declared in the body, so they take no part in equals, hashCode or copy. Two
         * MoreLoad items with the same totalCount compare equal whatever these hold.
         */
        override var sectionId: Long? = null
        override var link: ContentLink? = null

        // Fixed id shared by every load-more item
        override val id: Long
            get() = Long.MIN_VALUE
    }

    /**
     * NovelCard defaults to BOTH when no mode is given.
     */
    enum class ViewMode { PHONE, TABLET, BOTH }

    interface Switchable {
        val viewMode: ViewMode
    }
}
