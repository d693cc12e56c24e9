/*
 * Holds search results with one list per category; every list defaults to empty when omitted.
 */
package com.lantania.model.search

data class TopSearchResult(
        val tops: List<SearchResult> = listOf(),
        val novels: List<SearchResult> = listOf(),
        val comics: List<SearchResult> = listOf(),
        val people: List<SearchResult> = listOf(),
        val tags: List<SearchResult> = listOf()
)
