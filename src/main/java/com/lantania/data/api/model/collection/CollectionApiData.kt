/*
 * Describes a collection decoded from JSON with kotlinx.serialization: title, banner and cover
 * details, its series and legacy pagination. Every field has a default, so missing keys decode
 * without error; id falls back to -1 and banner sizes to 0.
 */
package com.lantania.data.api.model.collection

import com.lantania.data.api.model.LegacyPaginationApiData
import com.lantania.data.api.model.series.SeriesApiData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * The opt-in is needed for the experimental JsonNames, which lets snake_case keys such as
 * banner_url decode alongside the camelCase property names.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CollectionApiData(
    val id: Long = -1L,
    val title: String? = null,
    val description: String? = null,
    @JsonNames("display_location")
    val displayLocation: String? = null,
    @JsonNames("banner_url")
    val bannerUrl: String? = null,
    @JsonNames("has_banner")
    val hasBanner: Boolean = false,
    @JsonNames("banner_width")
    val bannerWidth: Int = 0,
    @JsonNames("banner_height")
    val bannerHeight: Int = 0,
    @JsonNames("book_cover_type")
    val bookCoverType: Boolean = false,
    @JsonNames("cover_type")
    val coverType: String? = null,
    val series: List<SeriesApiData>? = null,
    val pagination: LegacyPaginationApiData? = null
)
