package com.lantania.data.db.view

import model.Thumb

/**
 * downloadedDate is nullable, so readers must handle a missing date.
 */
data class DownloadEpisodeState(
    val id: Long,
    val seriesId: Long,
    val scene: Int,
    val title: String,
    val thumb: Thumb,
    val size: Long,
    val downloadedDate: String?,
)
