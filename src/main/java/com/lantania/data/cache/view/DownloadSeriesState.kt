/*
 * Carries one cached series row, which DownloadedSeriesMapper copies field by field into
 * DownloadedSeries.
 */
package com.lantania.data.cache.view

import com.lantania.data.model.ImageEntity

data class DownloadSeriesState(
    val id: Long,
    val title: String,
    val thumb: ImageEntity,
    val downloadEpisodeCnt: Int,
    val downloading: Boolean,
    val size: Long
)
