/*
 * Holds a series' last-read episode position and sort flag in the shape it is decoded from and
 * encoded to as JSON.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SeriesNavigationEntity(
    val id: Long,
    @JsonNames("last_read_episode_id")
    val lastReadEpisodeId: Long? = null,
    @JsonNames("last_read_episode_scene")
    val lastReadEpisodeScene: Int = 1,
    @JsonNames("last_read_episode_title")
    val lastReadEpisodeTitle: String? = null,
    @JsonNames("last_read_episode_thumb")
    val lastReadEpisodeThumb: String? = null,
    @JsonNames("last_read_episode_date")
    val lastReadEpisodeDate: String? = null,
    @JsonNames("last_read_episode_point")
    val lastReadEpisodePoint: Float? = null,
    @JsonNames("desc_order")
    val descOrder: Boolean = false
)
