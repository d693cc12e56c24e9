/*
 * Groups the most-viewed series under one genre name.
 */
package com.lantania.data.api.model.browse

import com.lantania.data.api.model.series.SeriesApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts genre_name or genreName, and series_list or seriesList.
 */
@Serializable
data class MostViewedSeriesItemApiData(
    @JsonNames("genre_name")
    val genreName: String,
    @JsonNames("series_list")
    val seriesList: List<SeriesApiData>
)
