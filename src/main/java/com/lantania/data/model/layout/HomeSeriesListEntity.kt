/*
 * Describes a titled, optionally paged list of series decoded from JSON; the cover-type flag has
 * no default, so it must be present, and it may also arrive under the key book_cover_type.
 */
package com.lantania.data.model.layout

import com.lantania.data.model.PaginationEntity
import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class HomeSeriesListEntity(
    val title: String? = null,
    val pagination: PaginationEntity? = null,
    @JsonNames("book_cover_type") val bookCoverType: Boolean,
    val series: List<SeriesEntity>
)
