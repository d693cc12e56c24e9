/*
 * Pairs a genre name with its decoded series list; both keys are required, and snake_case names
 * are accepted.
 */
package com.lantania.data.model.browse

import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class MostViewedSeriesItemEntity(
    @JsonNames("genre_name") val genreName: String,
    @JsonNames("series_list") val seriesList: List<SeriesEntity>
)
