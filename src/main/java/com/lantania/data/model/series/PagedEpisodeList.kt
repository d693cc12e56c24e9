/*
 * One page of episodes with its pagination data; episodes default to empty.
 */
package com.lantania.data.model.series

import com.lantania.data.model.PaginationEntity

data class PagedEpisodeList(
    val pagination: PaginationEntity,
    val episodes: List<EpisodeEntity> = emptyList()
)
