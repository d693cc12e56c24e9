/*
 * Serializable pair of one comic series and one book series, typed as PairedSeriesApiData.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable

@Serializable
data class SmallPairedSeriesApiData(
    val comic: SeriesApiData,
    val book: SeriesApiData
) : PairedSeriesApiData
