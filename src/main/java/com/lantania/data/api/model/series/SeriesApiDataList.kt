/*
 * Wraps decoded series, and a missing series key yields an empty list.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable

@Serializable
data class SeriesApiDataList(
    val series: List<SeriesApiData> = emptyList(),
)
