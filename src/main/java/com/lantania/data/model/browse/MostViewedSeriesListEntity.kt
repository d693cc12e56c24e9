/*
 * Decoded most-viewed payload of a banner URL and entries; snake_case JSON keys are accepted on
 * decoding too.
 */
package com.lantania.data.model.browse

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class MostViewedSeriesListEntity(
    @JsonNames("banner_url") val bannerUrl: String,
    @JsonNames("series_list") val seriesList: List<MostViewedSeriesItemEntity>,
)
