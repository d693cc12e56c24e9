/*
 * Decodes a mute response's unmuted series ids, also accepted under the key unmuted_series_ids; a
 * missing key yields an empty list.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SeriesMuteResultApiData(
    @JsonNames("unmuted_series_ids")
    val unmutedSeriesIds: List<Long> = emptyList()
)
