/*
 * Runs one episode download as background work and publishes its state as work progress. doWork
 * loads the series and episode, checks free space, and creates the downloaded series and episode
 * records. It then fetches each content file, writes it to storage and points its URL at the local
 * copy, and finally stores the content and reports DOWNLOADED. Each step returns a Result, and
 * getOrThrow turns any failure into an exception, so a single catch handles every error. A stop
 * request and a failure both report progress and then call deleteDownloadedEpisode.
 */
package com.lantania.data.work

import android.app.ActivityManager
import android.content.Context
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.notification.push.AppNotificationChannel
import app.notification.push.NotificationHelper
import app.notification.push.NotificationSubType
import app.notification.push.NotificationType
import com.lantania.data.file.DownloadClient
import com.lantania.data.file.StorageManager
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.model.DownloadStatus
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.series.SeriesType
import com.lantania.notification.PushNotification

internal const val TAG_EPISODE_DOWNLOAD = "TAPAS_EPISODE_DOWNLOAD"

/**
 * Unique work name pattern filled with two numbers through String.format; a WorkManager unique
 * name lets a new request with the same name be matched against one already queued.
 */
internal const val UNIQUE_NAME_EPISODE_DOWNLOAD = "downloadWorker_%d_%d"

internal const val INPUT_DATA_EPISODE_ID = "episodeId"

internal const val INPUT_DATA_SERIES_ID = "seriesId"

internal const val INPUT_DATA_DOWNLOAD_STATUS = "downloadStatus"

/**
 * Progress key holding an Int from 0 to 100: 0 at the start, at most 99 while files arrive, and
 * 100 once done.
 */
internal const val INPUT_DATA_DOWNLOAD_PROGRESS = "downloadProgress"

/**
 * Downloads one episode (its images; a novel's text file) into the download storage, as
 * download.DownloadScheduler enqueues it with the series and episode ids. Progress goes out as
 * work progress (ids, downloadStatus, downloadProgress) and, when the app is in the background, a
 * download notification tells the user that the episode is ready.
 */
class EpisodeDownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val storageManager: StorageManager,
    private val downloadClient: DownloadClient,
    private val seriesRepository: SeriesRepository,
    private val episodeRepository: EpisodeRepository,
    private val downloadRepository: DownloadRepository,
    private val notificationHelper: NotificationHelper
) : CoroutineWorker(context, params) {

    private val seriesId = params.inputData.getLong(INPUT_DATA_SERIES_ID, 0L)
    private val episodeId = params.inputData.getLong(INPUT_DATA_EPISODE_ID, 0L)

    override suspend fun doWork(): Result {
        // Both ids are required; a missing one reads as 0.
        if (seriesId == 0L || episodeId == 0L) return Result.failure()
        return try {
            val series = seriesRepository.getSeries(seriesId, false).getOrThrow()
            val episode = episodeRepository.getEpisode(seriesId, episodeId, true).getOrThrow()
            // The whole episode size is checked before anything is written; on a shortage the
            // thrown exception reaches the catch, which reports FAILED and deletes the record.
            if (!storageManager.hasEnoughSpace(episode.contentSize)) throw IllegalStateException("not enough space")
            reportProgress(DownloadStatus.DOWNLOADING, 0)
            downloadRepository.initDownloadedSeries(seriesId).getOrThrow()
            // The episode record exists before any file is fetched, with a null downloadedDate,
            // and uses the series thumbnail when the episode has none.
            downloadRepository.initDownloadedEpisode(
                DownloadedEpisode(
                    id = episodeId,
                    seriesId = seriesId,
                    scene = episode.scene,
                    title = episode.title,
                    thumb = episode.thumb ?: series.thumb,
                    size = episode.contentSize,
                    downloadedDate = null
                )
            ).getOrThrow()
            // Each file goes to /seriesId/episodeId/<its name>; the stored images point at them.
            val contents = episode.contents
            // mapIndexed is inline, so return stop() inside the lambda returns from doWork itself;
            // checking isStopped before each file makes a cancel take effect between files.
            val files = contents.mapIndexed { index, image ->
                if (isStopped) return stop()
                // The file name is the URL's last path segment, or the list index when the URL has
                // no path segment.
                val path = "/$seriesId/$episodeId/${image.fileUrl.toUri().lastPathSegment ?: index.toString()}"
                val body = downloadClient.downloadFile(image.fileUrl).getOrThrow()
                storageManager.write(path, body.source()).getOrThrow()
                // Progress is scaled to 99 so that 100 comes only after the content update; with 3
                // files, integer division gives 33, 66 and 99. An empty list never reaches this
                // line, so size is never zero here.
                reportProgress(DownloadStatus.DOWNLOADING, (index + 1) * 99 / contents.size)
                image.copy(fileUrl = storageManager.getStorageFile(path).absolutePath)
            }
            // Checked again after the last file, so a stop that arrives during the final write
            // still discards the episode.
            if (isStopped) return stop()
            // A novel's text is its one content file.
            val isNovel = series.type in listOf(SeriesType.NOVEL, SeriesType.COMMUNITY_NOVEL, SeriesType.MATURE_NOVEL)
            // Novels store the first local path as contentUrl with no image list, and other types
            // store the image list with an empty contentUrl; with no files, orEmpty gives an empty
            // contentUrl.
            downloadRepository.updateDownloadedEpisodeContent(
                episodeId = episodeId,
                contentSize = episode.contentSize,
                imageContentList = if (isNovel) emptyList() else files,
                contentUrl = if (isNovel) files.firstOrNull()?.fileUrl.orEmpty() else "",
                contentKey = ""
            ).getOrThrow()
            reportProgress(DownloadStatus.DOWNLOADED, 100)
            if (!isForeground()) {
                notificationHelper.showNotification(
                    AppNotificationChannel.DOWNLOAD,
                    PushNotification(
                        type = NotificationType.LIBRARY,
                        subType = NotificationSubType.DOWNLOAD,
                        seriesId = seriesId,
                        episodeId = episodeId,
                        seriesTitle = series.title,
                        episodeScene = episode.scene
                    )
                )
            }
            Result.success()
        } catch (e: Exception) {
            // A stopped download is not a failure: NONE is reported and nothing is kept.
            if (isStopped) return stop()
            // FAILED goes out with progress 0; Result.failure() then tells WorkManager not to
            // retry this work.
            reportProgress(DownloadStatus.FAILED, 0)
            downloadRepository.deleteDownloadedEpisode(episodeId)
            Result.failure()
        }
    }

    /**
     * Reports NONE instead of FAILED, so observers see a stopped download as not downloaded, then
     * deletes the record and ends as failure.
     */
    private suspend fun stop(): Result {
        reportProgress(DownloadStatus.NONE, 0)
        downloadRepository.deleteDownloadedEpisode(episodeId)
        return Result.failure()
    }

    private suspend fun reportProgress(status: DownloadStatus, progress: Int) {
        setProgress(
            workDataOf(
                INPUT_DATA_SERIES_ID to seriesId,
                INPUT_DATA_EPISODE_ID to episodeId,
                INPUT_DATA_DOWNLOAD_STATUS to status.name,
                INPUT_DATA_DOWNLOAD_PROGRESS to progress
            )
        )
    }

    private fun isForeground(): Boolean {
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as background; only a process named after this package at
        // foreground importance counts as foreground.
        return activityManager.runningAppProcesses?.any {
            it.processName == applicationContext.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }
}
