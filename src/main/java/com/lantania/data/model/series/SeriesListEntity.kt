/*
 * Wraps a decoded list of series; a response with no series key decodes to an empty list.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable

@Serializable
data class SeriesListEntity(
    val series: List<SeriesEntity> = emptyList()
)
