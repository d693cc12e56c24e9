/*
 * Serializable pair of an episode's numeric id and its title.
 */
package com.lantania.model.series

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeSnippet(
    val id: Long,
    val title: String
)
