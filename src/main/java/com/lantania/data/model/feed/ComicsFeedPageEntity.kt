/*
 * Serializable page of a comics feed, holding pagination data, one quote and the list of feed
 * entries.
 */
package com.lantania.data.model.feed

import kotlinx.serialization.Serializable
import com.lantania.data.model.PaginationEntity

@Serializable
data class ComicsFeedPageEntity(
    val pagination: PaginationEntity,
    val quote: FeedQuoteEntity,
    val feeds: List<FeedEntity>
)
