/*
 * Holds one inbox series with its counts, an optional book cover URL, and nested thumbnail and
 * genre entities.
 */
package com.lantania.data.model.inbox

import com.lantania.data.model.ImageEntity
import com.lantania.data.model.genre.GenreEntity

data class InboxSeriesEntity(
    val id: Long,
    val title: String,
    val bookCoverUrl: String?,
    val thumb: ImageEntity,
    val subscribeCnt: Int,
    val likeCnt: Int,
    val viewCnt: Int,
    val genre: GenreEntity
)
