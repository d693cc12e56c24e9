package com.lantania.model.layout

import com.lantania.model.CommonContentViewHolderData
import color.toColorInt
import paging.ListItem
import kotlinx.serialization.Serializable
import text.nullIfEmpty
import tracking.Click
import com.lantania.model.badge.Badge

@Serializable
sealed class CommonContent(
    private val dataSourceKey: String
) : ListItem() {

    enum class ViewMode {
        PHONE, TABLET, BOTH
    }

    interface Switchable {
        val viewMode: ViewMode
    }

    @Serializable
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
        val tiaraProps: CommonContentTiaraProperties
    ) : CommonContent("comic_card:$id"), CommonContentViewHolderData,
        CommonContentTiaraTracking, Switchable, UpdatableTiaraAreaOrdNum {

        /**
         * Fixed at construction; it and buildClick() both switch on the top-section check.
         */
        override val tiaraName: String = if (tiaraProps.isTopSection()) "card" else "content"

        override fun buildClick(): Click =
            if (tiaraProps.isTopSection()) {
                Click(
                    layer1 = "card",
                    copy = null,
                    ordNum = tiaraProps.ordNum,
                    impProvider = "card"
                )
            } else {
                // A null layoutType falls through to a plain "section" click with no impProvider.
                tiaraProps.layoutType?.run {
                    val impProvider = when (this) {
                        LayoutType.RECENT_VIEWED -> "scontinue"
                        LayoutType.SERIES_THEME -> "stheme"
                        LayoutType.RANKING -> "sranking"
                        else -> "card"
                    }
                    Click(
                        layer1 = tiaraProps.sectionTitle.nullIfEmpty(),
                        copy = null,
                        ordNum = tiaraProps.ordNum,
                        impProvider = impProvider,
                        null
                    )
                } ?: Click(
                    layer1 = "section",
                    copy = null,
                    ordNum = tiaraProps.ordNum
                )

            }
    }

    @Serializable
    data class CardContainer(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val cardViewTypeList: List<CommonContent>? = null,
        override val viewMode: ViewMode = ViewMode.PHONE
    ) : CommonContent("card_container:$id"), Switchable, UpdatableTiaraAreaOrdNum {

        /**
         * Only nested items that implement UpdatableTiaraAreaOrdNum get the new number; others are
         * kept as they are, and a null list stays null.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent {
            return copy(
                cardViewTypeList = cardViewTypeList?.map {
                    if (it is UpdatableTiaraAreaOrdNum) it.updateTiaraAreaOrdNum(newAreaOrdNum)
                    else it
                }
            )
        }
    }
}
