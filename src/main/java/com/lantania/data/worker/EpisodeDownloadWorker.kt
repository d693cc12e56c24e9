/*
 * Downloads one episode of a series in a WorkManager background job, using series and episode ids
 * taken from the input data. doWork reads the series from the local cache or else the service, and
 * always reads the episode from the service. It records download rows, fetches thumbnails, and
 * then downloads comic pages or a novel file through DownloadClient. The client receives this
 * worker as its listener for progress and cancellation. Between stages, a stop check resets the
 * progress status. Success updates the episode row and may post a notification, while any
 * exception reports failure and runs deleteData unless the worker was stopped.
 */
package com.lantania.data.worker

import android.app.ActivityManager
import android.content.Context
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lantania.data.api.service.SeriesService
import com.lantania.data.cache.dao.DownloadedEpisodeDao
import com.lantania.data.cache.dao.DownloadedSeriesDao
import com.lantania.data.cache.dao.SeriesDao
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.file.DownloadClient
import com.lantania.data.file.DownloadProgressChannel
import com.lantania.data.file.DownloadRequest
import com.lantania.data.file.ProgressChangedListener
import com.lantania.data.model.ImageEntity
import com.lantania.data.model.download.DownloadedEpisodeEntity
import com.lantania.data.model.series.EpisodeEntity
import com.lantania.data.model.series.SeriesEntity
import com.lantania.extensions.untilDownloadExpiration
import com.lantania.model.DownloadStatus
import com.lantania.model.series.SeriesType
import com.lantania.notification.PushNotification
import ft.i_2
import kotlinx.coroutines.delay
import notification.NotificationAction
import notification.NotificationManager
import notification.NotificationTarget
import notification.NotificationType

/**
 * WorkManager's default factory only builds workers with a (Context, WorkerParameters)
 * constructor, so these extra dependencies need a custom WorkerFactory.
 */
class EpisodeDownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val client: DownloadClient,
    private val seriesDao: SeriesDao,
    private val downloadedSeriesDao: DownloadedSeriesDao,
    private val downloadedEpisodeDao: DownloadedEpisodeDao,
    private val seriesService: SeriesService,
    private val progressChannel: DownloadProgressChannel,
    private val notificationManager: NotificationManager,
) : CoroutineWorker(context, params), ProgressChangedListener {
    /**
     * The safe cast means a missing key, or a value stored as another type such as Int, becomes
     * 0L, and doWork rejects 0L as invalid.
     */
    private val seriesId = params.inputData.keyValueMap["seriesId"] as? Long ?: 0L
    private val episodeId = params.inputData.keyValueMap["episodeId"] as? Long ?: 0L

    override suspend fun doWork(): Result {
        // Fails before any database write or progress update.
        if (seriesId == 0L || episodeId == 0L) return Result.failure()
        return try {
            val series = seriesDao.getSeriesEntity(seriesId) ?: seriesService.getSeries(seriesId)
            val episode = seriesService.getEpisode(seriesId, episodeId)
            // The series row is written before any file download, so it exists while the episode
            // is still in progress.
            downloadedSeriesDao.insertById(series.id)
            client.requestFileDownload(
                DownloadRequest(
                    url = series.thumb.fileUrl,
                    dir = listOf(seriesId, series.thumb.fileUrl.toUri().lastPathSegment!!),
                    false
                )
            )
            // Returning here skips onFail, so the rows written so far stay and only the status is
            // reset to NONE.
            if (isStopped) {
                onStop()
                return Result.failure()
            }
            episode.thumb?.let { thumb ->
                client.requestFileDownload(
                    DownloadRequest(
                        url = thumb.fileUrl,
                        dir = listOf(seriesId, thumb.fileUrl.toUri().lastPathSegment!!),
                        false
                    )
                )
            }
            if (isStopped) {
                onStop()
                return Result.failure()
            }
            // Only the branch taken fills these: comics set files and fileSize, and novels set
            // token, fileSize and, for non-free types, fileUrl.
            val files = mutableListOf<ImageEntity>()
            var token: String? = null
            var fileUrl: String? = null
            var fileSize = 0L
            // This placeholder row, with zero size and no date, is written before content is
            // fetched and is replaced through copy and update at the end.
            val downloadedEpisode: DownloadedEpisodeEntity =
                DownloadedEpisodeEntity(
                    id = episodeId,
                    seriesId = seriesId,
                    fileSize = 0L,
                    downloadedDate = null
                ).also {
                    downloadedEpisodeDao.insert(it)
                }
            // A null series type throws here and ends as a failed download.
            when (val type = SeriesType.toType(series.type!!)) {
                SeriesType.COMIC, SeriesType.COMMUNITY_COMIC, SeriesType.MATURE_COMIC -> {
                    val contents = episode.contents ?: listOf()
                    val size = episode.contentSize ?: 0L
                    // Passing this lets the client report progress through onProgressChanged and
                    // poll isCanceled.
                    val paths = client.downloadComicEpisode(
                        seriesId,
                        episodeId,
                        contents,
                        size,
                        this
                    )
                    files.addAll(paths)
                    // The stored size is the size the episode declares, not one measured from the
                    // downloaded paths.
                    fileSize = size
                }

                SeriesType.NOVEL, SeriesType.COMMUNITY_NOVEL, SeriesType.MATURE_NOVEL -> {
                    // Missing contents throw NullPointerException, and an empty list throws from
                    // get(0), so both reach the catch block.
                    val content = episode.contents?.get(0) ?: throw NullPointerException()
                    val url = content.fileUrl ?: throw NullPointerException()
                    client.downloadNovelEpisode(seriesId, episodeId, url, this).also {
                        // The fileUrl of the client's result is kept as the token, not as the
                        // episode's fileUrl.
                        token = it.fileUrl
                        fileSize = it.fileSize
                    }
                    fileUrl = if (!type.isFree) url else null
                }

                // Any unknown type aborts through the catch block, which reports failure and
                // cleans up.
                SeriesType.UNKNOWN -> throw IllegalAccessException()
            }
            if (isStopped) {
                onStop()
                return Result.failure()
            }
            // copy keeps the placeholder's id and seriesId, so update targets the same row.
            downloadedEpisode.copy(
                fileUrl = fileUrl,
                token = token,
                toc = files,
                fileSize = fileSize,
                downloadedDate = i_2.i().toUTCString()
            ).also {
                downloadedEpisodeDao.update(it)
                // downloadedDate was set just above, so the !! cannot fail here.
                onSuccess(series, episode, it.downloadedDate!!.mapToDateTime())
            }
            delay(10L)
            Result.success()
        } catch (e: Exception) {
            // For a stopped worker the exception is not reported as a failure and no data is
            // deleted.
            if (!isStopped) {
                onFail()
            }
            Result.failure()
        }
    }

    private suspend fun onSuccess(
        series: SeriesEntity,
        episode: EpisodeEntity,
        downloadDate: i_2
    ) {
        // A value of 100 maps to DOWNLOADED in onProgressChanged.
        onProgressChanged(100)
        // The notification appears only when the app process is not in the foreground.
        if (!isForeground()) {
            showNotification(
                seriesId = series.id,
                seriesTitle = series.title,
                episodeNo = episode.scene,
                daysLeft = downloadDate.untilDownloadExpiration(hideDaysLeft = false)
            )
        }
    }

    /**
     * This exposes WorkManager's stop flag to the download client through the listener interface.
     */
    override suspend fun isCanceled(): Boolean {
        return isStopped
    }

    override suspend fun onProgressChanged(progress: Int) {
        // Values 0 to 99 report DOWNLOADING and any other value reports DOWNLOADED, so 42 gives
        // DOWNLOADING, while 100, and also -1, give DOWNLOADED.
        progressChannel.onEpisodeProgressUpdate(
            seriesId,
            episodeId,
            progress,
            if (progress in 0..99) DownloadStatus.DOWNLOADING else DownloadStatus.DOWNLOADED
        )
    }

    private suspend fun onStop() {
        progressChannel.onEpisodeProgressUpdate(seriesId, episodeId, 0, DownloadStatus.NONE)
    }

    private suspend fun onFail() {
        // Progress is reset to 0 with FAILED before the stored rows are removed.
        progressChannel.onEpisodeProgressUpdate(seriesId, episodeId, 0, DownloadStatus.FAILED)
        deleteData()
    }

    private fun showNotification(
        seriesId: Long,
        seriesTitle: String,
        episodeNo: Int,
        daysLeft: Long,
    ) {
        val pc = PushNotification(
            target = NotificationTarget.LIBRARY,
            action = NotificationAction.DOWNLOAD,
            title = seriesTitle,
            subtitle = episodeNo,
            date = daysLeft,
            seriesId = seriesId
        )
        notificationManager.show(NotificationType.DOWNLOAD, pc)
    }

    private fun isForeground(): Boolean {
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not foreground, and otherwise only this package's process
        // at IMPORTANCE_FOREGROUND returns true.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName == applicationContext.packageName &&
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    private suspend fun deleteData() {
        // The series entry is removed only when no episode row was deleted
        downloadedEpisodeDao.deleteByIds(seriesId, episodeId).also {
            if (it == 0) downloadedSeriesDao.deleteById(seriesId)
        }
    }
}
