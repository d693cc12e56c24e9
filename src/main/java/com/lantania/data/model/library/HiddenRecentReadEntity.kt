/*
 * Serializable record of a hidden recent-read entry for one user. JsonNames lets decoding accept
 * the snake_case keys as well as the camelCase property names.
 */
package com.lantania.data.model.library

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class HiddenRecentReadEntity(
    @JsonNames("series_id") val seriesId: Long,
    @JsonNames("last_read_episode_id") val lastReadEpisodeId: Long,
    @JsonNames("user_id") val userId: Long,
    @JsonNames("hidden_date") val hiddenDate: String
)
