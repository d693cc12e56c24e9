/*
 * Holds a genre record that kotlinx.serialization builds from JSON; when decoding, each JsonNames
 * lets the snake_case key stand in for the camelCase property name.
 */
package com.lantania.data.model.genre

import com.lantania.data.model.series.SeriesEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only id and abbr have no defaults, so decoding fails if either is missing; absent counts and
 * groupId become 0, flags become false, and the rest become null.
 */
@Serializable
data class GenreEntity(
    val id: Long,
    val abbr: String,
    val name: String? = null,
    val books: Boolean = false,
    val description: String? = null,
    @JsonNames("display_order") val displayOrder: Int? = null,
    @JsonNames("artwork_url") val artworkUrl: String? = null,
    @JsonNames("ugc_artwork_url") val ugcArtworkUrl: String? = null,
    @JsonNames("icon_artwork_url") val iconArtworkUrl: String? = null,
    val series: SeriesEntity? = null,
    @JsonNames("ugc_series") val ugcSeries: SeriesEntity? = null,
    @JsonNames("series_cnt") val seriesCnt: Int = 0,
    @JsonNames("group_id") val groupId: Long = 0,
    val shortcut: Boolean = false,
    @JsonNames("last_updated_date") val lastUpdatedDate: String? = null,
)
