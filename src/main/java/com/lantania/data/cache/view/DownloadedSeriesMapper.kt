/*
 * Converts a cached series row into the DownloadedSeries model by copying each field, except the
 * thumbnail, which goes through the injected ImageMapper.
 */
package com.lantania.data.cache.view

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageMapper
import com.lantania.model.download.DownloadedSeries

class DownloadedSeriesMapper(
    private val imageMapper: ImageMapper
) : Mapper<DownloadSeriesState, DownloadedSeries> {
    override fun mapToModel(type: DownloadSeriesState): DownloadedSeries {
        // Nothing is checked or recomputed here, so downloading, size and the episode count stay
        // as stored.
        return DownloadedSeries  (
            id = type.id,
            title = type.title,
            thumb = imageMapper.mapToModel(type.thumb),
            downloadEpisodeCnt = type.downloadEpisodeCnt,
            downloading = type.downloading,
            size = type.size
        )
    }
}
