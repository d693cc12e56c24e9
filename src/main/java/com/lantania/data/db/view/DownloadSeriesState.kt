package com.lantania.data.db.view

import model.Thumb

/**
 * Series-level download row; the downloading flag and episode count travel together.
 */
data class DownloadSeriesState(
    val id: Long,
    val title: String,
    val thumb: Thumb,
    val downloadEpisodeCnt: Int,
    val downloading: Boolean,
    val size: Long,
)
