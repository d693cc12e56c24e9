/*
 * Records that one event happened to one episode of a series.
 */
package com.lantania.model.series

data class EpisodeStatus(
    val seriesId: Long,
    val episodeId: Long,
    val event: EpisodeStatusEvent
)
