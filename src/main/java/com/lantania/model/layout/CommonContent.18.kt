package com.lantania.model.layout

import com.lantania.model.zaltanix.FilterOption
import kotlinx.serialization.Serializable
import paging.ListItem

@Serializable
sealed class CommonContent(
    override val dataSourceKey: String
): ListItem() {
    // region SectionTitle
    interface SectionTitleRanking {
        val categories: List<FilterOption>?
        val selectedCategory: FilterOption?
    }

    /**
     * The key includes the selected category's key, or the text "null" when none is selected, so
     * each category choice yields a distinct dataSourceKey. sectionId defaults to id.
     */
    @Serializable
    data class SectionTitleRankingTop(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val date: String,
        override val categories: List<FilterOption>?,
        override val selectedCategory: FilterOption?
    ) : CommonContent("section_title_ranking_top:$id:${selectedCategory?.key}"), SectionTitleRanking


    /**
     * Keyed by id alone, so items sharing an id share a dataSourceKey.
     */
    @Serializable
    data class SectionTitleShortInfo(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val title: String? = null,
        val shortInfo: String? = null
    ) : CommonContent("section_title_short_info:$id")
    // endregion

    // region Switchable
    interface Switchable {
        val viewMode: ViewMode
    }

    enum class ViewMode { PHONE, TABLET, BOTH }
    // endregion
}
