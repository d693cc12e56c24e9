/*
 * Carries a short series record decoded from API JSON; only id and title are required, and the
 * other fields default to null, zero or false.
 */
package com.lantania.data.api.model.series

import com.lantania.data.api.model.ImageApiData
import com.lantania.data.api.model.genre.GenreApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SeriesSnippetApiData(
  val id: Long,
  val title: String,
  val type: String? = null,
  @JsonNames("human_url") val humanUrl: String? = null,
  val thumb: ImageApiData? = null,
  @JsonNames("book_cover_url") val bookCoverUrl: String? = null,
  val genre: GenreApiData? = null,
  @JsonNames("subscribe_cnt") val subscribeCnt: Int = 0,
  @JsonNames("like_cnt") val likeCnt: Int = 0,
  @JsonNames("view_cnt") val viewCnt: Int = 0,
  @JsonNames("sale_type") val saleType: String? = null,
  @JsonNames("on_sale") val onSale: Boolean = false,
  @JsonNames("timer_interval") val timerInterval: Int? = null,
)
