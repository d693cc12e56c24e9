package com.lantania.model.layout

import com.lantania.model.zaltanix.FilterOption
import kotlinx.serialization.Serializable
import paging.ListItem

@Serializable
sealed class CommonContent(private val dataSourceKey: String) : ListItem(dataSourceKey) {
    abstract val id: Long
    abstract val sectionId: Long?
    abstract val link: ContentLink?

    interface SectionTitleRanking {
        val categories: List<FilterOption>?
        val selectedCategory: FilterOption?
    }

    /**
     * Each subclass prefixes its key with its own name, so equal ids in different subclasses never
     * share a key.
     */
    @Serializable
    data class SectionTitleRankingForLanding(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val date: String
    ) : CommonContent("section_title_ranking_for_landing:$id")

    /**
     * The list key includes the selected category's key, so switching category gives a new item
     * identity; with no selection the template writes "null".
     */
    @Serializable
    data class SectionTitleRankingMiddle(
        override val id: Long,
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val title: String,
        override val categories: List<FilterOption>?,
        override val selectedCategory: FilterOption?
    ) : CommonContent("section_title_ranking_middle:$id:${selectedCategory?.key}"), SectionTitleRanking
}
