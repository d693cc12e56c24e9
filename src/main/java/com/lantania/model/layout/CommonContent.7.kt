package com.lantania.model.layout

import com.lantania.model.CommonContentEventViewHolderData
import com.lantania.model.badge.Badge
import kotlinx.serialization.Serializable
import paging.ListItem
import util.AppServiceLocator

@Serializable
sealed class CommonContent(val dataSourceKey: String) : ListItem() {

    enum class ViewMode { PHONE, TABLET, BOTH }

    interface Switchable { val viewMode: ViewMode }

    /**
     * The data source key joins sectionId and id, so a null sectionId gives "event:null:<id>".
     * bgColor is parsed from bgColorString only when not passed in.
     */
    @Serializable
    data class EventCard(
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
        override val tiaraProps: CommonContentTiaraProperties
    ) : CommonContent("event:$sectionId:$id"), Switchable, CommonContentEventViewHolderData, CommonContentTiaraTracking, UpdatableTiaraAreaOrdNum {
        /**
         * Set once at construction; the top-section check runs first, so it wins over the
         * event-list check.
         */
        override val tiaraName: String = when {
            tiaraProps.isTopSection() -> "card"
            tiaraProps.isEventList() -> "event"
            else -> "content"
        }

        /**
         * Only areaOrdNum changes, so the data source key stays the same.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent =
            copy(tiaraProps = tiaraProps.copy(areaOrdNum = newAreaOrdNum))
    }
}
