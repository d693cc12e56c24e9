/*
 * Holds one series entry from a search response, decoded with kotlinx.serialization, with its
 * creators and genre nested as their own decoded types.
 */
package com.lantania.data.api.model.search

import com.lantania.data.api.model.genre.GenreApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets decoding accept the snake_case keys as well as the property names. Under default
 * Json settings, only timerInterval may be absent, in which case it becomes null.
 */
@Serializable
data class SearchResultSeriesApiData(
    val id: Long,
    val title: String,
    val type: String,
    @JsonNames("sale_type")
    val saleType: String,
    @JsonNames("subscribe_cnt")
    val subscribeCnt: Int,
    @JsonNames("like_cnt")
    val likeCnt: Int,
    @JsonNames("view_cnt")
    val viewCnt: Int,
    val description: String?,
    @JsonNames("thumb_url")
    val thumbUrl: String,
    @JsonNames("book_cover_url")
    val bookCoverUrl: String?,
    val creators: List<SearchResultUserApiData>,
    val genre: GenreApiData,
    @JsonNames("on_sale")
    val onSale: Boolean,
    @JsonNames("timer_interval")
    val timerInterval: Int? = null
)
