package com.lantania.model.layout

import analytics.Click2
import analytics.ClickEvent
import analytics.EventMeta
import analytics.TiaraProps
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.zaltanix.FilterOption
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import paging.ListItem
import util.toLowercaseFiltered

/**
 * Each subclass prefixes its id, so SectionTitleEmpty(5) and SectionTitleLink(5) get the distinct
 * keys "section_title_empty:5" and "section_title_link:5".
 */
@Serializable
sealed class CommonContent(private val dataSourceKey: String) : ListItem() {

    @Serializable
    data class SectionTitleEmpty(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null
    ) : CommonContent("section_title_empty:$id")

    /**
     * sectionId falls back to id unless one is passed.
     */
    @Serializable
    data class SectionTitleLink(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink?,
        val title: String? = null,
        val description: String? = null,
        @Contextual
        val tiaraProps: TiaraProps? = null,
    ) : CommonContent(
        "section_title_link:$id"
    ), ClickEvent {

        // Declared in the body so it stays out of equals, hashCode, toString and copy.
        override val tiaraName: String = "see_all"

        /**
         * Built from tiaraName, giving "see_all_click".
         */
        override val clickActionName: String
            get() = tiaraName + "_click"

        override fun buildClick(): Click2 = Click2(
            layer1 = title.toLowercaseFiltered()
        )

        /**
         * A null title is sent as an empty string, while a null sectionId becomes the text "null"
         * through Kotlin's nullable toString.
         */
        override fun buildCustomProps(): Map<CustomPropsKey, String> = mapOf(
            CustomPropsKey.SECTION to (title ?: ""),
            CustomPropsKey.SECTION_ID to sectionId.toString()
        )

        override fun buildEventMeta(): EventMeta? = null
    }

    interface SectionTitleRanking {
        val categories: List<FilterOption>
        val selectedCategory: FilterOption
    }
}
