/*
 * Serializable payload for a series layout, where layout_title may decode as null while
 * series_type and series are required.
 */
package com.lantania.data.model.layout

import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopSeriesEntity(
    @SerialName("layout_title")
    val layoutTitle: String?,
    @SerialName("series_type")
    val seriesType: String,
    val series: List<SeriesEntity>
)
