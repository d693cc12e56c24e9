/*
 * Serializable pair that holds one comic series entity and one book series entity.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable

@Serializable
data class SmallPairedSeriesEntity(
    val comic: SeriesEntity,
    val book: SeriesEntity
) : PairedSeriesEntity
