/*
 * Holds a downloaded episode's ids, optional content key and file URL, its images, size and
 * download date.
 */
package com.lantania.data.model.download

import com.lantania.data.model.ImageEntity

data class DownloadedEpisodeEntity (
    val id: Long,
    val seriesId: Long,
    val contentKey: String? = null,
    val contentFileUrl: String? = null,
    val contents: List<ImageEntity> = emptyList(),
    val size : Long,
    val downloadedDate: String?
)
