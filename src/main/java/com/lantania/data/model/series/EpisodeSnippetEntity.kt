/*
 * Serializable id-and-title record that EpisodeSnippetMapper turns into an EpisodeSnippet model.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeSnippetEntity(val id: Long, val title: String)
