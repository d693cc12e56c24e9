/*
 * Serializable preview entry holding a nested series entity, asset URLs, an xref and a first
 * episode id. No field has a default, so decoding fails when any field is absent.
 */
package com.lantania.data.model.layout

import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class PreviewItemEntity(
    val id: Long,
    val series: SeriesEntity,
    @JsonNames("asset_url") val assetUrl: List<String>,
    val xref: String,
    @JsonNames("first_ep_id") val firstEpId: Long
)
