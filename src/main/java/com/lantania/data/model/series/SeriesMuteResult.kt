/*
 * Decodes the ids of unmuted series; an absent key decodes as an empty list.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SeriesMuteResult(
    @JsonNames("unmuted_series_ids")
    val unmutedSeriesIds: List<Long> = emptyList()
)
