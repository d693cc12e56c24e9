/*
 * Serializable paging metadata; every field has a default, so absent input fields still decode.
 */
package com.lantania.data.api.model

import kotlinx.serialization.Serializable

/**
 * Missing numbers become zero, cursor null and last false.
 */
@Serializable
data class PaginationApiData(
    val page: Int = 0,
    val size: Int = 0,
    val totalCount: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
    val cursor: String? = null,
    val last: Boolean = false,
)
