/*
 * Serializable summary of a series for kotlinx.serialization, where only id and title are required
 * and every other field falls back to null, zero or false when absent.
 */
package com.lantania.data.model.series

import com.lantania.data.model.ImageEntity
import com.lantania.data.model.genre.GenreEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames adds snake_case aliases that are accepted when decoding, while encoding still writes
 * the property names, and the annotation requires the experimental opt-in.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SeriesSnippetEntity(
    val id: Long,
    val title: String,
    val type: String? = null,
    @JsonNames("human_url") val humanUrl: String? = null,
    val thumb: ImageEntity? = null,
    @JsonNames("book_cover_url") val bookCoverUrl: String? = null,
    val genre: GenreEntity? = null,
    @JsonNames("subscribe_cnt") val subscribeCnt: Int = 0,
    @JsonNames("like_cnt") val likeCnt: Int = 0,
    @JsonNames("view_cnt") val viewCnt: Int = 0,
    @JsonNames("sale_type") val saleType: String? = null,
    @JsonNames("on_sale") val onSale: Boolean = false,
    @JsonNames("timer_interval") val timerInterval: Int? = null,
)
