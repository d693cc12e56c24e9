/*
 * Publishes download progress as a hot flow: callers report updates through
 * onEpisodeProgressUpdate, and collectors of episodeProgress receive them.
 */
package com.lantania.data.file

import com.lantania.model.DownloadProgress
import com.lantania.model.DownloadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DownloadProgressChannel {
    private val _episodeProgress = MutableSharedFlow<DownloadProgress>()
    val episodeProgress: Flow<DownloadProgress>
        get() = _episodeProgress.asSharedFlow()

    suspend fun onEpisodeProgressUpdate(
        downloaded: Long,
        total: Long,
        progress: Int,
        status: DownloadStatus
    ) {
        // With no replay or buffer, emit suspends until current collectors take the value, and an
        // update sent with no collectors is dropped.
        _episodeProgress.emit(DownloadProgress(downloaded, total, status, progress))
    }
}
