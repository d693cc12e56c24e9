/*
 * Serializable record of a series, its last read episode, a user id and a hidden date kept as a
 * String.
 */
package com.lantania.data.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class HiddenRecentReadEntity(
    val seriesId: Long,
    val lastReadEpisodeId: Long,
    @Deprecated("Deprecated")
    val userId: Long,
    val hiddenDate: String
)
