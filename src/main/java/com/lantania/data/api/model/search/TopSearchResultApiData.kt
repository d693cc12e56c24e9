/*
 * Holds a decoded top-search response, with search results grouped into five categories.
 */
package com.lantania.data.api.model.search

import kotlinx.serialization.Serializable

/**
 * Every list defaults to empty, so a response that leaves out any category still decodes.
 */
@Serializable
data class TopSearchResultApiData(
    val tops: List<SearchResultApiData> = emptyList(),
    val books: List<SearchResultApiData> = emptyList(),
    val comics: List<SearchResultApiData> = emptyList(),
    val people: List<SearchResultApiData> = emptyList(),
    val tags: List<SearchResultApiData> = emptyList()
)
