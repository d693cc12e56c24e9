/*
 * Serializable search query paired with a numeric id; both fields are required when decoding.
 */
package com.lantania.data.model.search

import kotlinx.serialization.Serializable

@Serializable
internal data class SearchQueryEntity(
    val id: Long,
    val query: String
)
