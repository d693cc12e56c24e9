/*
 * Immutable snapshot pairing a series episode with its download status and progress.
 */
package com.lantania.model

data class DownloadProgress(
    val seriesId: Long,
    val episodeId: Long,
    val downloadStatus: DownloadStatus,
    val downloadProgress: Int,
)
