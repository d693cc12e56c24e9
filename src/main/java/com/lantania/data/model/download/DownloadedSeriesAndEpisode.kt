/*
 * Pairs one downloaded series with the list of its downloaded episodes.
 */
package com.lantania.data.model.download

data class DownloadedSeriesAndEpisode(
    val series: DownloadedSeriesEntity,
    val episodeList: List<DownloadedEpisodeEntity>
)
