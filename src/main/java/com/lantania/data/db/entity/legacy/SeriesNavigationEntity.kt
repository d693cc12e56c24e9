/*
 * Holds a series' last-read episode position and its descOrder flag, keyed by id.
 */
package com.lantania.data.db.entity.legacy

import kotlinx.serialization.Serializable

/**
 * When decoding, any missing field takes its default, such as scene 1.
 */
@Serializable
data class SeriesNavigationEntity(
    val id: Long,
    val lastReadEpisodeId: Long? = null,
    val lastReadEpisodeScene: Int = 1,
    val lastReadEpisodeTitle: String? = null,
    val lastReadEpisodeThumbUrl: String? = null,
    val lastReadEpisodeDate: String? = null,
    val lastReadEpisodePoint: Float? = null,
    val descOrder: Boolean = false
)
