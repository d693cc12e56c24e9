/*
 * Models one page of series results with pagination, a boolean flag and an optional title.
 */
package com.lantania.data.api.model.series

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PagedSeriesApiDataList(
    val pagination: LegacyPaginationApiData,
    val series: List<SeriesApiData> = emptyList(),
    @JsonNames("book_cover_type") val bookCoverType: Boolean = false,
    val title: String? = null
)
