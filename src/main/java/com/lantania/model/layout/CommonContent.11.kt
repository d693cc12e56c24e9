package com.lantania.model.layout

import analytics.Click2
import analytics.EventMeta
import analytics.ViewImpression
import com.lantania.analytics.tiara.CustomPropsKey
import paging.ListItem
import kotlinx.serialization.Serializable
import util.AppServiceLocator

@Serializable
sealed class CommonContent(
    // dataSourceKey is used to determine if two CommonContent objects are the same item
    // Two CommonContent objects are considered the same item if they have same dataSourceKey
    private val dataSourceKey: String,
) : ListItem() {
    abstract val id: Long
    abstract val sectionId: Long?
    abstract val link: ContentLink

    override fun equals(other: Any?): Boolean {
        if (other !is CommonContent) return false
        return this.dataSourceKey == other.dataSourceKey
    }

    override fun hashCode(): Int {
        return this.dataSourceKey.hashCode()
    }

    /**
     * bgColor is derived from bgColorString only when bgColor isn't passed, so copy() with a new
     * bgColorString alone keeps the old bgColor.
     */
    @Serializable
    data class LineBanner(
        override val id: Long,
        override val sectionId: Long?,
        override val link: ContentLink,
        val title: String?,
        val subInfo: String? = null,
        val bgColorString: String? = "#000000",
        val bgColor: Int = AppServiceLocator.parseColor(bgColorString),
        val thumbnailImageUrl: String? = null,
        val width: Int = 0,
        val height: Int = 0,
        override val tiaraProps: CommonContentTiaraProperties,
    ) : CommonContent("line_banner:$sectionId:$id"), CommonContentTiaraTracking,
        UpdatableTiaraAreaOrdNum {

        // Not part of the primary constructor, so copy(), equals() and toString() leave it out
        override val tiaraName: String = "line_banner"

        /**
         * Returns a new banner rather than changing this one; id and sectionId are kept, so the
         * dataSourceKey stays the same.
         */
        override fun updateTiaraAreaOrdNum(newAreaOrdNum: Int): CommonContent =
            copy(
                tiaraProps = this.tiaraProps.copy(areaOrdNum = newAreaOrdNum)
            )

        override fun buildEventMeta(): EventMeta {
            // Only scheme and series links carry a target; any other link gives an empty
            // EventMeta.
            return when (link) {
                is ContentLink.SchemeLink -> EventMeta(link.scheme, "url", title)
                is ContentLink.SeriesLink -> EventMeta(
                    link.seriesId.toString(),
                    "series_id",
                    title
                )
                else -> EventMeta()
            }
        }

        /**
         * A null title becomes an empty string, and a null sectionId becomes the text "null".
         */
        override fun buildCustomProps(): Map<CustomPropsKey, String> {
            return mapOf(
                CustomPropsKey.SECTION to (title ?: ""),
                CustomPropsKey.SECTION_ID to sectionId.toString(),
                CustomPropsKey.SECTION_TYPE to "line_banner",
            )
        }

        override fun buildViewImp() =
            ViewImpression(
                area = "line_banner",
                areaOrdNum = tiaraProps.areaOrdNum,
                layer2 = null,
                action = "line_banner"
            )

        override fun buildClick() =
            Click2(
                area = "line_banner",
                action = "line_banner",
            )
    }
}
