/*
 * Paging fields decoded from JSON; any absent field takes the default shown below.
 */
package com.lantania.data.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding also accepts the keys has_next and last_token besides the property names.
 */
@Serializable
data class LegacyPaginationApiData constructor(
    val since: Long = 0,
    val page: Int = 1,
    val sort: String? = null,
    @JsonNames("has_next") val hasNext: Boolean = false,
    @JsonNames("last_token") val cursor: String? = null,
)
