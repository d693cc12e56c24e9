/*
 * Groups a series title, an episode title and an episode id as one immutable value.
 */
package com.lantania.model.series

data class EpisodeShare(val seriesTitle: String, val episodeTitle: String, val episodeId: Long)
