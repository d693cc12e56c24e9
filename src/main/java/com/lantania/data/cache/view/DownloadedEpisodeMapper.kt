/*
 * Turns cached episode data into domain models and sends every image through the shared
 * ImageMapper. mapToModel converts one episode summary and derives its download status from the
 * stored date. mapToContent builds an episode's readable content from images and optional text
 * that the caller passes in, without using DownloadEpisodeState.
 */
package com.lantania.data.cache.view

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageEntity
import com.lantania.data.model.ImageMapper
import com.lantania.model.DownloadStatus
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.download.DownloadedEpisodeContent

class DownloadedEpisodeMapper(
    private val imageMapper: ImageMapper
): Mapper<DownloadEpisodeState, DownloadedEpisode> {
    override fun mapToModel(type: DownloadEpisodeState): DownloadedEpisode {
        // A null downloadedDate gives a null date and DOWNLOADING status; any stored string is
        // parsed with mapToDateTime and gives DOWNLOADED.
        return DownloadedEpisode(
            id = type.id,
            seriesId = type.seriesId,
            scene = type.scene,
            title = type.title,
            thumb = imageMapper.mapToModel(type.thumb),
            size = type.size,
            downloadedDate = type.downloadedDate?.mapToDateTime(),
            downloadStatus = if (type.downloadedDate == null) DownloadStatus.DOWNLOADING else DownloadStatus.DOWNLOADED
        )
    }

    fun mapToContent(
        seriesId: Long,
        episodeId: Long,
        imageContents: List<ImageEntity>,
        textContent: String?
    ): DownloadedEpisodeContent {
        // Images keep their list order, an empty list gives empty imageContents, and a null
        // textContent passes through as null.
        return DownloadedEpisodeContent(
            id = episodeId,
            seriesId = seriesId,
            imageContents = imageContents.map { imageMapper.mapToModel(it) },
            textContent = textContent
        )
    }
}
