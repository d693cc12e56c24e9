/*
 * Groups top-search results into five category lists, each decoding as empty when its key is
 * missing from the response.
 */
package com.lantania.data.model.search

import kotlinx.serialization.Serializable

@Serializable
data class TopSearchResultEntity(
    val tops: List<SearchResultEntity> = emptyList(),
    val books: List<SearchResultEntity> = emptyList(),
    val comics: List<SearchResultEntity> = emptyList(),
    val people: List<SearchResultEntity> = emptyList(),
    val tags: List<SearchResultEntity> = emptyList()
)
