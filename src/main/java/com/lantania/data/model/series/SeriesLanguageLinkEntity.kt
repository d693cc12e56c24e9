/*
 * Holds a series' link to a language version, and also accepts snake_case JSON keys when decoding.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SeriesLanguageLinkEntity(
    @JsonNames("series_id") val seriesId: Long,
    @JsonNames("language_code") val languageCode: String,
    @JsonNames("language_display_name") val languageDisplayName: String
)
