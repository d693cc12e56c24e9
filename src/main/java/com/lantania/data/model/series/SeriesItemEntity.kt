/*
 * Series summary: id, title, type and thumb are required, and every other field defaults to null.
 */
package com.lantania.data.model.series

import com.lantania.data.model.ImageEntity
import com.lantania.data.model.genre.GenreEntity
import com.lantania.data.model.user.UserEntity

/**
 * type and saleType are plain strings, with no check on their values.
 */
data class SeriesItemEntity(
    val id: Long,
    val title: String,
    val description: String? = null,
    val type: String,
    val saleType: String? = null,
    val thumb: ImageEntity,
    val bookCoverUrl: String? = null,
    val backgroundUrl: String? = null,
    val creators: List<UserEntity>? = null,
    val genre: GenreEntity? = null
)
