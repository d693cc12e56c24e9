/*
 * Holds a decoded page of browse results with its pagination and series list.
 */
package com.lantania.data.model.browse

import com.lantania.data.model.PaginationEntity
import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * No field has a default, so any missing key fails decoding.
 */
@Serializable
data class BrowseResultEntity(
    val pagination: PaginationEntity,
    val series: List<SeriesEntity>,
    @JsonNames("book_cover_type") val bookCoverType: Boolean
)
