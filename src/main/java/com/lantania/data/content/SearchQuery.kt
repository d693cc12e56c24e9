/*
 * Serializable pair of a stored search row id and its query text.
 */
package com.lantania.data.content

import kotlinx.serialization.Serializable

@Serializable
data class SearchQuery(val id: Long, val query: String)
