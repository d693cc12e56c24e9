/*
 * Holds one genre record decoded from JSON with kotlinx.serialization, including nested
 * SeriesApiData for its series and user-generated series.
 */
package com.lantania.data.api.model.genre

import com.lantania.data.api.model.series.SeriesApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class GenreApiData(
    val id: Long,
    val abbr: String,
    val name: String? = null,
    val books: Boolean = false,
    @JsonNames("group_id")
    val groupId: Long = 0,
    @JsonNames("display_order")
    val displayOrder: Int? = null,
    val shortcut: Boolean = false,
    val description: String? = null,
    @JsonNames("artwork_url")
    val artworkUrl: String? = null,
    @JsonNames("ugc_artwork_url")
    val ugcArtworkUrl: String? = null,
    @JsonNames("icon_artwork_url")
    val iconArtworkUrl: String? = null,
    val series: SeriesApiData? = null,
    @JsonNames("ugc_series")
    val ugcSeries: SeriesApiData? = null,
    @JsonNames("series_cnt")
    val seriesCnt: Int = 0
)
