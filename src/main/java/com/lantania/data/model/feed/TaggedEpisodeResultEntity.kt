/*
 * Serializable paged result of episodes for one tag, where each episode is a FeedEntity and so
 * also carries its series.
 */
package com.lantania.data.model.feed

import kotlinx.serialization.Serializable
import com.lantania.data.model.PaginationEntity
import com.lantania.data.model.browse.TagItemEntity

@Serializable
data class TaggedEpisodeResultEntity(
    val pagination: PaginationEntity,
    val episodes: List<FeedEntity>,
    val tag: TagItemEntity
)
