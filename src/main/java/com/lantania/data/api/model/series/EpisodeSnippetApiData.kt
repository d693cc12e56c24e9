/*
 * Serializable model pairing an episode's numeric id with its title.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeSnippetApiData(
    val id: Long,
    val title: String
)
