package com.lantania.model.layout

import kotlinx.serialization.Serializable
import paging.ListItem

/**
 * Each subtype passes its own key string up to ListItem.
 */
@Serializable
sealed class CommonContent(val dataSourceKey: String) : ListItem(dataSourceKey) {

    @Serializable
    data class ReferenceBody(
        val viewType: String?,
        val referenceKey: String?,
        val additional: List<String>?,
        val sectionType: String?
    )

    /**
     * The list key comes from id alone: id 5 gives "section_title:5" whatever the sectionId, link
     * or text.
     */
    @Serializable
    data class SectionTitle(
        override val id: Long,
        // Falls back to the title's own id when no section id is given
        override val sectionId: Long? = id,
        override val link: ContentLink? = null,
        val title: String? = null,
        val description: String? = null
    ) : CommonContent(
        "section_title:$id"
    )
}
