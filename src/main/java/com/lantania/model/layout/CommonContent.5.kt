package com.lantania.model.layout

import analytics.EventMeta
import analytics.ViewImpression
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.CommonContentViewHolderData
import com.lantania.model.badge.Badge
import paging.ListItem
import rz.h_2
import text.toLowercaseFiltered
import util.toColorInt

@h_2
sealed class CommonContent(
    id: String
) : ListItem(id) {

    enum class ViewMode { PHONE, TABLET, BOTH }
    interface Switchable { val viewMode: ViewMode }

    /**
     * The list id joins section and comic id, so the same comic in two sections gets distinct ids;
     * sectionId 12 and id 5 give "card_:12:5", and a null sectionId gives "card_:null:5". bgColor
     * is derived from bgColorString only at construction, so a copy that changes just
     * bgColorString keeps the old bgColor.
     */
    @h_2
    data class ComicCard(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        override val title: String?,
        override val titleImageUrl: String? = null,
        override val bgImageUrl: String? = null,
        override val bgColorString: String? = "#333333",
        override val bgColor: Int = bgColorString.toColorInt(),
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        override val viewMode: ViewMode = ViewMode.BOTH,
        val category: String?,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties
    ) : CommonContent(id = "card_:$sectionId:$id"), CommonContentViewHolderData,
        CommonContentTiaraTracking, Switchable, UpdatableTiaraAreaOrdNum {

        override val tiaraName: String = if (tiaraProps.isTopSection) "card" else "content"

        override fun buildCustomProps(): Map<CustomPropsKey, String> {
            return when (tiaraProps.layoutType) {
                // Theme and ranking cards report their section; a null title becomes an empty
                // string, and a null sectionId becomes the text "null".
                LayoutType.SERIES_THEME, LayoutType.RANKING -> mapOf(
                    CustomPropsKey.SECTION to (tiaraProps.sectionTitle ?: ""),
                    CustomPropsKey.SECTION_ID to sectionId.toString(),
                )
                else -> super<CommonContentTiaraTracking>.buildCustomProps()
            }
        }

        override fun buildEventMeta(): EventMeta? {
            // Binding to a local gives a stable value for the smart casts below.
            return when (val link = link) {
                is ContentLink.SeriesLink -> {
                    EventMeta(
                        link.seriesId.toString(),
                        "series_id",
                        prevPageTitle = title.takeIf { tiaraProps.layoutType == null },
                        nextPageTitle = title,
                        itemId = link.seriesId.toString(),
                    )
                }

                is ContentLink.SchemeLink -> {
                    // Scheme links are reported as "url" events carrying the raw scheme.
                    EventMeta(link.scheme, "url")
                }

                else -> null
            }
        }

        override fun buildViewImp(): ViewImpression {
            // Branch order matters: a top-section card always reports as "card", even when it also
            // has a layoutType.
            return when {
                tiaraProps.isTopSection -> {
                    val areaOrdNum = tiaraProps.areaOrdNum
                    val ordNum = tiaraProps.ordNum
                    val complimentTitle = "card"
                    // Links that are neither series nor scheme leave both item type and id null.
                    val (itemType, itemId) = when (val link = link) {
                        is ContentLink.SeriesLink -> "series_id" to link.seriesId.toString()
                        is ContentLink.SchemeLink -> "scheme" to link.scheme
                        else -> null to null
                    }
                    ViewImpression(
                        categoryType = "card",
                        areaOrdNum = areaOrdNum,
                        ordNum = ordNum,
                        complimentCategoryType = complimentTitle,
                        itemId = itemId,
                        itemType = itemType,
                        complimentItemId = title,
                    )
                }

                tiaraProps.layoutType == LayoutType.SERIES_THEME -> {
                    val areaOrdNum = tiaraProps.areaOrdNum
                    val ordNum = tiaraProps.ordNum
                    val categoryType = "stheme"
                    val complimentCategoryType = tiaraProps.sectionTitle.toLowercaseFiltered()
                    // A non-series link yields a null itemId, while itemType still says
                    // "series_id".
                    val itemId = this.link.let { if (it is ContentLink.SeriesLink) "${it.seriesId}" else null }
                    val itemType = "series_id"
                    ViewImpression(
                        categoryType = categoryType,
                        areaOrdNum = areaOrdNum,
                        ordNum = ordNum,
                        complimentCategoryType = complimentCategoryType,
                        itemId = itemId,
                        itemType = itemType,
                        complimentItemId = title,
                    )
                }

                tiaraProps.layoutType == LayoutType.RECENT_VIEWED -> {
                    val areaOrdNum = tiaraProps.areaOrdNum
                    val ordNum = tiaraProps.ordNum
                    val categoryType = "scontinue"
                    val complimentCategoryType = tiaraProps.sectionTitle.toLowercaseFiltered()
                    val itemId = this.link.let { if (it is ContentLink.SeriesLink) "${it.seriesId}" else null }
                    val itemType = "series_id"
                    ViewImpression(
                        categoryType = categoryType,
                        areaOrdNum = areaOrdNum,
                        ordNum = ordNum,
                        complimentCategoryType = complimentCategoryType,
                        itemId = itemId,
                        itemType = itemType,
                        complimentItemId = "continue_reading",
                    )
                }

                tiaraProps.layoutType == LayoutType.RANKING -> {
                    val areaOrdNum = tiaraProps.areaOrdNum
                    val ordNum = tiaraProps.ordNum
                    val categoryType = "sranking"
                    val complimentCategoryType = tiaraProps.sectionTitle.toLowercaseFiltered()
                    val itemId = this.link.let { if (it is ContentLink.SeriesLink) "${it.seriesId}" else null }
                    val itemType = "series_id"
                    ViewImpression(
                        categoryType = categoryType,
                        areaOrdNum = areaOrdNum,
                        ordNum = ordNum,
                        complimentCategoryType = complimentCategoryType,
                        itemId = itemId,
                        itemType = itemType,
                        complimentItemId = title,
                    )
                }

                else -> {
                    // No section context applies, so only the position and link are reported,
                    // without area or category.
                    when (val link = link) {
                        is ContentLink.SeriesLink -> {
                            ViewImpression(
                                ordNum = tiaraProps.ordNum,
                                itemId = link.seriesId.toString(),
                                itemType = "series_id",
                                complimentItemId = title
                            )
                        }

                        is ContentLink.SchemeLink -> {
                            ViewImpression(
                                ordNum = tiaraProps.ordNum,
                                itemId = link.scheme,
                                itemType = "scheme",
                                complimentItemId = title
                            )
                        }

                        else -> ViewImpression(ordNum = tiaraProps.ordNum)
                    }
                }
            }
        }

        /**
         * This returns a new card and leaves this one unchanged. The id keeps the same sectionId
         * and comic id, so the list id is unchanged.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent {
            return copy(tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum))
        }
    }
}
