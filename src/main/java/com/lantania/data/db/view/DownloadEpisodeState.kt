/*
 * Immutable value holder for one episode row; `downloadedDate` may be null and the thumbnail stays
 * raw JSON.
 */
package com.lantania.data.db.view

import kotlinx.serialization.json.JsonObject

data class DownloadEpisodeState(
    val id: Long,
    val seriesId: Long,
    val scene: Int,
    val title: String,
    val thumb: JsonObject,
    val size: Long,
    val downloadedDate: String?,
)
