/*
 * Immutable record with its own id apart from seriesId; only the two URLs are nullable.
 */
package com.lantania.data.model.layout

import com.lantania.data.model.ImageEntity

data class SpotlightSeries(
    val id: Long,
    val seriesId: Long,
    val title: String,
    val description: String,
    val bookCoverUrl: String?,
    val backgroundUrl: String?,
    val thumb: ImageEntity
)
