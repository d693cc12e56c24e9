/*
 * Builds a DownloadedSeries from the download-state view, decoding its thumbnail through
 * ImageMapper.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.db.view.DownloadSeriesState
import com.lantania.data.local.mapper.ImageMapper
import com.lantania.model.download.DownloadedSeries

internal class DownloadedSeriesMapper(
    private val imageMapper: ImageMapper
) {
    /**
     * Counts, the downloading flag and size are copied unchanged, so the view decides their
     * values.
     */
    fun mapDbViewToModel(data: DownloadSeriesState): DownloadedSeries {
        return DownloadedSeries(
            id = data.id,
            title = data.title,
            thumb = imageMapper.mapDbEntityToModel(data.thumb),
            downloadEpisodeCnt = data.downloadEpisodeCnt,
            downloading = data.downloading,
            size = data.size
        )
    }
}
