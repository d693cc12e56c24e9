/*
 * Serializable feed entry that pairs a series with one episode, plus an optional label and a
 * required xref string.
 */
package com.lantania.data.model.feed

import kotlinx.serialization.Serializable
import com.lantania.data.model.series.EpisodeEntity
import com.lantania.data.model.series.SeriesEntity

@Serializable
data class FeedEntity(
    val label: String?,
    val series: SeriesEntity,
    val episode: EpisodeEntity,
    val xref: String
)
