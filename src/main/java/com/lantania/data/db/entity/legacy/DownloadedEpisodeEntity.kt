package com.lantania.data.db.entity.legacy

import wz.z_2

/**
 * contents and downloadedDate must always be passed; contentKey and contentFileUrl default to
 * null.
 */
data class DownloadedEpisodeEntity(
    val id: Long,
    val seriesId: Long,
    val contentKey: String? = null,
    val contentFileUrl: String? = null,
    val contents: List<z_2>,
    val size: Long,
    val downloadedDate: String?
)
