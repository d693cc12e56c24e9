/*
 * Carries one cached episode row; DownloadedEpisodeMapper reads a null downloadedDate as still
 * downloading.
 */
package com.lantania.data.cache.view

import com.lantania.data.model.ImageEntity

data class DownloadEpisodeState(
    val id: Long,
    val seriesId: Long,
    val scene: Int,
    val title: String,
    val thumb: ImageEntity,
    val size: Long,
    val downloadedDate: String?
)
