/*
 * Top-level most-viewed response: a banner URL plus one genre group per list entry.
 */
package com.lantania.data.api.model.browse

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Encoding writes the camelCase property names, not the snake_case aliases.
 */
@Serializable
data class MostViewedSeriesListApiData(
    @JsonNames("banner_url")
    val bannerUrl: String,
    @JsonNames("series_list")
    val seriesList: List<MostViewedSeriesItemApiData>
)
