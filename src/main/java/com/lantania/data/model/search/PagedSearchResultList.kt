/*
 * One page of search results with its pagination data; a missing result key decodes to an empty
 * list.
 */
package com.lantania.data.model.search

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
internal data class PagedSearchResultList(
    val result: List<SearchResultEntity> = emptyList(),
    val pagination: PaginationEntity
)
