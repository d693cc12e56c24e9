/*
 * Serializable pair of numeric identifiers, written as collection_id and series_id, with both
 * fields required.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PinSeriesBody(
    @SerialName("collection_id")
    val collectionId: Long,
    @SerialName("series_id")
    val seriesId: Long
)
