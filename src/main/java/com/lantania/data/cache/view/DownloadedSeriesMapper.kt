package com.lantania.data.cache.view

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageMapper
import com.lantania.model.download.DownloadedSeries

class DownloadedSeriesMapper(
    private val imageMapper: ImageMapper
) : Mapper<DownloadSeriesState, DownloadedSeries> {
    /**
     * Field names change here: downloadEpisodeCnt becomes downloadedEpisodeCnt, and size becomes
     * totalSize.
     */
    override fun mapToModel(type: DownloadSeriesState): DownloadedSeries {
        return DownloadedSeries  (
            id = type.id,
            title = type.title,
            thumb = imageMapper.mapToModel(type.thumb),
            downloadedEpisodeCnt = type.downloadEpisodeCnt,
            hasDownloading = type.downloading,
            totalSize = type.size
        )
    }
}
