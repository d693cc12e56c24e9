/*
 * Holds one home-screen collection as decoded from JSON. Each snake_case key is also accepted
 * through @JsonNames, and missing optional keys fall back to the defaults shown.
 */
package com.lantania.data.model.layout

import com.lantania.data.model.PaginationEntity
import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only id, bookCoverType and series have no defaults, so decoding fails when any of them is
 * absent.
 */
@Serializable
data class HomeCollectionEntity(
    val id: Long,
    val title: String = "",
    val description: String = "",
    @JsonNames("display_location") val displayLocation: String? = null,
    @JsonNames("banner_url") val bannerUrl: String? = null,
    @JsonNames("has_banner") val hasBanner: Boolean = false,
    @JsonNames("banner_width") val bannerWidth: Int = 0,
    @JsonNames("banner_height") val bannerHeight: Int = 0,
    @JsonNames("book_cover_type") val bookCoverType: Boolean,
    @JsonNames("cover_type") val coverType: String? = null,
    val series: List<SeriesEntity>,
    val pagination: PaginationEntity? = null
)
