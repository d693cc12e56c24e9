/*
 * Serializable record pairing a ugc and a premium SeriesEntity with an id, display name and
 * profile picture URL, using snake_case JSON keys.
 */
package com.lantania.data.model.series

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComplexPairedSeriesEntity(
    val id: Long,
    @SerialName("display_name")
    val displayName: String,
    @SerialName("profile_pic_url")
    val profilePicUrl: String,
    val ugc: SeriesEntity,
    val premium: SeriesEntity
) : PairedSeriesEntity
