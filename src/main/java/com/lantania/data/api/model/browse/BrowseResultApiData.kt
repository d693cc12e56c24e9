/*
 * Decoded page of browse results with pagination, its series and a cover-type flag.
 */
package com.lantania.data.api.model.browse

import com.lantania.data.api.model.LegacyPaginationApiData
import com.lantania.data.api.model.series.SeriesApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * No field has a default, so decoding fails on a missing key.
 */
@Serializable
data class BrowseResultApiData(
    val pagination: LegacyPaginationApiData,
    val series: List<SeriesApiData>,
    @JsonNames("book_cover_type")
    val bookCoverType: Boolean
)
