/*
 * Serializable record pairing a ugc and a premium series under one id, name and picture.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * No field has a default, so decoding fails unless every key is present.
 */
@Serializable
data class ComplexPairedSeriesApiData(
    val id: Long,
    @JsonNames("display_name")
    val displayName: String,
    @JsonNames("profile_pic_url")
    val profilePicUrl: String,
    val ugc: SeriesApiData,
    val premium: SeriesApiData,
) : PairedSeriesApiData
