/*
 * Immutable value holder for one series row, with its episode count, a downloading flag and a
 * size.
 */
package com.lantania.data.db.view

import kotlinx.serialization.json.JsonObject

data class DownloadSeriesState(
    val id: Long,
    val title: String,
    val thumb: JsonObject,
    val downloadEpisodeCnt: Int,
    val downloading: Boolean,
    val size: Long,
)
