/*
 * Serializable paging cursor whose defaults mean page 1, no sort and no next page.
 */
package com.lantania.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PaginationEntity(
    val since: Long = 0,
    val page: Int = 1,
    val sort: String? = null,
    @JsonNames("has_next") val hasNext: Boolean = false
)
