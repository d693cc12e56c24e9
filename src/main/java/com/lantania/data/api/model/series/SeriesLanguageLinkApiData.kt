/*
 * Links a series to one language by pairing the language code with its display name.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SeriesLanguageLinkApiData(
    @JsonNames("series_id") val seriesId: Long,
    @JsonNames("language_code") val languageCode: String,
    @JsonNames("language_display_name") val languageDisplayName: String,
)
