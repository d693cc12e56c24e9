/*
 * Builds downloaded-episode models from stored episode rows and from a download-state view, and
 * builds a minimal entity back from a model. Thumbnails and image lists go through the shared
 * ImageMapper. Episode text is read from the local file path stored in the row and passed through
 * Decryptor when the row carries a key. Download status is derived from the downloaded date rather
 * than stored.
 */
package com.lantania.data.local.mapper.series

import com.lantania.data.db.entity.legacy.DownloadedEpisodeEntity
import com.lantania.data.db.view.DownloadEpisodeState
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.local.mapper.ImageMapper
import com.lantania.model.DownloadStatus
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.download.DownloadedEpisodeContent
import com.lantania.security.Decryptor
import java.io.File

internal class DownloadedEpisodeMapper(
    private val imageMapper: ImageMapper
) {

    /**
     * Reads the whole file on the calling thread, so a missing or unreadable path makes readText
     * throw. A row with no file path gives null text content.
     */
    fun mapDbEntityToContentModel(data: DownloadedEpisodeEntity): DownloadedEpisodeContent {
        return DownloadedEpisodeContent(
            id = data.id,
            seriesId = data.seriesId,
            imageContents = data.contents.map(imageMapper::mapDbEntityToModel),
            textContent = data.contentFileUrl?.let { url ->
                val text = File(url).readText()
                if (data.contentKey != null) {
                    // If Decryptor.load returns null, the raw file text is used unchanged.
                    Decryptor.load(data.contentKey!!, text) ?: text
                } else text
            }
        )
    }

    /**
     * The status depends only on downloadedDate. For example, a view row with a date maps to
     * DOWNLOADED, and one with null maps to DOWNLOADING. This method never produces other
     * statuses.
     */
    fun mapDbViewToModel(data: DownloadEpisodeState): DownloadedEpisode {
        return DownloadedEpisode(
            id = data.id,
            seriesId = data.seriesId,
            scene = data.scene,
            title = data.title,
            thumb = imageMapper.mapDbEntityToModel(data.thumb),
            size = data.size,
            downloadedDate = data.downloadedDate?.mapToDateTime(),
            downloadStatus = if (data.downloadedDate != null) {
                DownloadStatus.DOWNLOADED
            } else {
                DownloadStatus.DOWNLOADING
            }
        )
    }

    /**
     * Only the ids and the downloaded date carry over. Contents are set to an empty list and size
     * to 0, so image and size data are not preserved by this direction.
     */
    fun mapModelToDbEntity(model: DownloadedEpisode): DownloadedEpisodeEntity {
        return DownloadedEpisodeEntity(
            id = model.id,
            seriesId = model.seriesId,
            contents = listOf(),
            size = 0L,
            downloadedDate = model.downloadedDate?.toUTCString()
        )
    }

}
