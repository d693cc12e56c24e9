/*
 * Serializable page of episodes with its pagination; a missing episode list decodes as empty.
 */
package com.lantania.data.model.series

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedEpisodeListEntity(
    val pagination: PaginationEntity,
    val episodes: List<EpisodeEntity> = emptyList()
)
