/*
 * Models one page of episode results with its pagination data.
 */
package com.lantania.data.api.model.series

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

/**
 * A missing episodes field decodes to an empty list.
 */
@Serializable
data class PagedEpisodeApiDataList(
    val pagination: LegacyPaginationApiData,
    val episodes: List<EpisodeApiData> = emptyList()
)
