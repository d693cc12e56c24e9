/*
 * Groups one page of comics feed data: its pagination, a quote and a list of feed entries.
 */
package com.lantania.model.feed

import com.lantania.model.Pagination

data class ComicsFeedPage(
    val pagination: Pagination,
    val quote: FeedQuote,
    val feeds: List<Feed>
)
