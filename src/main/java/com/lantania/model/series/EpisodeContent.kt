/*
 * Bundles an episode with optional navigation and its top comments, which default to an empty
 * list.
 */
package com.lantania.model.series

data class EpisodeContent(val episode: Episode, val navigation: SeriesNavigation? = null, val topComments: List<Comment> = listOf())
