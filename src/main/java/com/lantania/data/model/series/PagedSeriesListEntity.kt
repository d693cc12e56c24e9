/*
 * Serializable page of series with pagination, a cover-style flag and an optional title.
 */
package com.lantania.data.model.series

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The flag also decodes from the "book_cover_type" key; absent fields become false, null or empty.
 */
@Serializable
data class PagedSeriesListEntity(
    val pagination: PaginationEntity,
    val series: List<SeriesEntity> = emptyList(),
    @JsonNames("book_cover_type") val bookCoverType: Boolean = false,
    val title: String? = null
)
