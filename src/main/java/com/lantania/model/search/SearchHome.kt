/*
 * Groups recent queries with trending results; empty means both lists have nothing.
 */
package com.lantania.model.search

data class SearchHome(
    val recentQueries: List<SearchQuery> = listOf(),
    val searchTrending: List<SearchResult> = listOf()
) {
    val empty get() = recentQueries.isEmpty() && searchTrending.isEmpty()
}
