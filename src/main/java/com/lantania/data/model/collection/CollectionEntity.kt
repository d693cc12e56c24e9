/*
 * Serializable holder for a collection: title, description, an optional banner with size, cover
 * layout settings, its series and pagination. The banner and cover fields are read from snake_case
 * keys, and id defaults to -1.
 */
package com.lantania.data.model.collection

import com.lantania.data.model.PaginationEntity
import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The banner is kept as four flat fields; CollectionMapper only uses bannerUrl when hasBanner is
 * true.
 */
@Serializable
data class CollectionEntity(
    val id: Long = -1,
    val title: String,
    val description: String,
    @SerialName("banner_url")
    val bannerUrl: String? = null,
    @SerialName("has_banner")
    val hasBanner: Boolean = false,
    @SerialName("banner_width")
    val bannerWidth: Int = 0,
    @SerialName("banner_height")
    val bannerHeight: Int = 0,
    @SerialName("book_cover_type")
    val bookCoverType: Boolean = false,
    @SerialName("cover_type")
    val coverType: String? = null,
    val series: List<SeriesEntity>?,
    val pagination: PaginationEntity? = null
)
