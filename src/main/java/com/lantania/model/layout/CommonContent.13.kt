package com.lantania.model.layout

import com.lantania.model.CommonContentBookCoverViewHolderData
import com.lantania.model.badge.Badge
import kotlinx.serialization.Serializable
import paging.ListItem
import util.toColorInt

@Serializable
sealed class CommonContent(val dataSourceKey: String) : ListItem() {
    enum class ViewMode { PHONE, TABLET, BOTH }
    interface Switchable { val viewMode: ViewMode }
    /**
     * dataSourceKey is "book_cover_:$sectionId:$id", so sectionId 5 and id 42 give
     * "book_cover_:5:42", and a null sectionId gives "book_cover_:null:42". bgColor is parsed from
     * bgColorString only when no bgColor is passed.
     */
    @Serializable
    data class NovelCard(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        override val title: String?,
        override val titleImageUrl: String?,
        override val bgImageUrl: String? = null,
        override val bgColorString: String? = "#333333",
        override val bgColor: Int = bgColorString.toColorInt(),
        override val topBadgeList: List<Badge>? = null,
        override val bottomBadgeList: List<Badge>? = null,
        override val viewMode: ViewMode = ViewMode.BOTH,
        val category: String?,
        val isAdult: Boolean = false,
        override val tiaraProps: CommonContentTiaraProperties,
    ) : CommonContent("book_cover_:$sectionId:$id"), CommonContentBookCoverViewHolderData,
        CommonContentTiaraTracking, Switchable, UpdatableTiaraAreaOrdNum {
        /**
         * Returns a new card and keeps every other field unchanged.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent =
            copy(tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum))

        /**
         * Initialized in the class body, so each copy recomputes it from its own tiaraProps.
         */
        override val tiaraName: String = if (tiaraProps.isTopSection()) "card" else "content"
    }
}
