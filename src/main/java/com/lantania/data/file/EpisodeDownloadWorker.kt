/*
 * Downloads one episode of a series for offline reading, as a WorkManager job keyed by the
 * seriesId and episodeId in its input data. doWork loads the series (local first) and the episode,
 * records the series, fetches the series and episode thumbnails, stores a placeholder episode row,
 * then downloads the content in a way chosen by series type. It passes itself to DownloadClient as
 * the ProgressChangedListener, so progress and cancellation checks flow back through
 * progressChannel and isStopped. Between stages a stop sends status NONE and ends the job. Any
 * other exception sends FAILED and removes stored rows. On success the row is filled in and a
 * notification is shown if the app is in the background.
 */
package com.lantania.data.file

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
import com.lantania.data.model.ImageEntity
import com.lantania.data.model.download.DownloadedEpisodeEntity
import com.lantania.data.model.series.EpisodeEntity
import com.lantania.data.model.series.SeriesEntity
import com.lantania.extensions.untilDownloadExpiration
import com.lantania.model.DownloadStatus
import com.lantania.model.series.SeriesType
import com.lantania.notification.PushNotification
import download.DownloadProgressChannel
import kotlinx.coroutines.delay
import notification.PushCategory
import notification.PushChannel
import notification.PushNotificationManager
import notification.PushType
import qu.j_2

class EpisodeDownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val client: DownloadClient,
    private val seriesDao: SeriesDao,
    private val downloadedSeriesDao: DownloadedSeriesDao,
    private val downloadedEpisodeDao: DownloadedEpisodeDao,
    private val seriesService: SeriesService,
    private val progressChannel: DownloadProgressChannel,
    private val notificationManager: PushNotificationManager
) : CoroutineWorker(context, params), ProgressChangedListener {

    /**
     * A missing key reads as 0, which doWork rejects at once with failure.
     */
    private val seriesId: Long = params.inputData.getLong("seriesId", 0L)
    private val episodeId: Long = params.inputData.getLong("episodeId", 0L)

    /**
     * Removes this episode's row; the series row is also removed only when deleteByIds reports
     * zero affected rows.
     */
    private suspend fun deleteData() {
        val rows = downloadedEpisodeDao.deleteByIds(seriesId, episodeId)
        if (rows == 0) downloadedSeriesDao.deleteById(seriesId)
    }

    /**
     * A null process list counts as background, so the notification is shown.
     */
    private fun isForeground(): Boolean {
        val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.runningAppProcesses?.any { it.processName == applicationContext.packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND } ?: false
    }

    private suspend fun onFail() {
        progressChannel.send(seriesId, episodeId, 0, DownloadStatus.FAILED)
        deleteData()
    }

    /**
     * Only reports the reset status; rows already written are left as they are.
     */
    private suspend fun onStop() {
        progressChannel.send(seriesId, episodeId, 0, DownloadStatus.NONE)
    }

    private suspend fun onSuccess(series: SeriesEntity, episode: EpisodeEntity, downloadedDate: j_2) {
        // Progress 100 maps to DOWNLOADED in onProgressChanged.
        onProgressChanged(100)

        if (!isForeground()) {
            showNotification(series.id, series.title, episode.scene, downloadedDate.untilDownloadExpiration())
        }
    }

    override suspend fun doWork(): Result {
        if (seriesId == 0L || episodeId == 0L) {
            return Result.failure()
        }

        try {
            // The network is used only when the series is not cached locally.
            val series = seriesDao.getSeriesEntity(seriesId) ?: seriesService.getSeries(seriesId)
            val episode = seriesService.getEpisode(seriesId, episodeId)
            // Runs before any download, so a later failure's deleteData has a series row to
            // consider.
            downloadedSeriesDao.insertById(series.id)

            series.thumb.fileUrl.let {
                // The !! throws on a URL with no path; the catch below turns that into FAILED. For
                // example, ".../img/cover.jpg" is saved under [seriesId, "cover.jpg"].
                val fileName = it.toUri()
                    .lastPathSegment!!
                client.requestFileDownload(DownloadRequest(it, listOf(seriesId, fileName), false))
            }

            // A stop returns without onFail, so nothing is deleted.
            if (isStopped) {
                onStop()
                return Result.failure()
            }

            // Episodes without a thumbnail skip this download.
            episode.thumb?.let {
                val fileName = it.fileUrl
                    .toUri()
                    .lastPathSegment!!
                client.requestFileDownload(DownloadRequest(it.fileUrl, listOf(seriesId, fileName), false))
            }

            if (isStopped) {
                onStop()
                return Result.failure()
            }

            // Placeholder row with size 0 and no date; it is replaced by the update after the
            // content download.
            downloadedEpisodeDao.insert(DownloadedEpisodeEntity(episodeId, seriesId, fileSize = 0L, downloadedDate = null))

            val images = ArrayList<ImageEntity>()
            var content: String? = null
            var file: String? = null
            var size: Long = 0

            // A null type throws here, and UNKNOWN throws just below. Both reach the catch and
            // report FAILED.
            when (val type = SeriesType.toType(series.type!!)) {
                SeriesType.COMIC,
                SeriesType.COMMUNITY_COMIC,
                SeriesType.MATURE_COMIC -> {
                    images += client.downloadComicEpisode(
                        seriesId,
                        episodeId,
                        episode.contents.orEmpty(),
                        episode.contentSize ?: 0L,
                        this
                    )
                    // The size comes from the episode's metadata, not from the files written.
                    size = episode.contentSize ?: 0L
                }
                SeriesType.NOVEL,
                SeriesType.COMMUNITY_NOVEL,
                SeriesType.MATURE_NOVEL -> {
                    // Only the first content entry is used. An empty or null list throws, which
                    // ends in FAILED.
                    val url = episode.contents?.get(0)?.fileUrl ?: throw NullPointerException()
                    // The returned object's fileUrl and fileSize become the stored file and size.
                    client.downloadNovelEpisode(seriesId, episodeId, url, this).apply {
                        file = fileUrl
                        size = fileSize
                    }
                    // Only paid novels keep the source content URL
                    if (!type.isFree) content = url
                }
                SeriesType.UNKNOWN -> throw IllegalAccessException()
            }

            if (isStopped) {
                onStop()
                return Result.failure()
            }

            val entity = DownloadedEpisodeEntity(episodeId, seriesId, content, file, images, size, toUTCString(j_2.u()))
            downloadedEpisodeDao.update(entity)
            // The stored UTC string is parsed back to get the base for the expiry shown in the
            // notification.
            val downloadedDate = entity.downloadedDate!!.mapToDateTime()
            onSuccess(series, episode, downloadedDate)
            delay(10)

            return Result.success()
        } catch (e: Exception) {
            // When the job is stopped, coroutine cancellation surfaces here as an exception. The
            // isStopped check keeps that from being reported as FAILED and from deleting data.
            if (!isStopped) {
                onFail()
            }
            return Result.failure()
        }
    }

    /**
     * DownloadClient polls this during long downloads to abort early.
     */
    override suspend fun isCanceled(): Boolean {
        return isStopped
    }

    /**
     * Values 0..99 send DOWNLOADING. Anything else, 100 or even -1, sends DOWNLOADED. For example,
     * 42 gives DOWNLOADING and 100 gives DOWNLOADED.
     */
    override suspend fun onProgressChanged(progress: Int) {
        progressChannel.send(
            seriesId, episodeId, progress,
            when (progress) {
                in 0..99 -> DownloadStatus.DOWNLOADING
                else -> DownloadStatus.DOWNLOADED
            })
    }

    /**
     * expireDate is the value untilDownloadExpiration derived from the download date.
     */
    private fun showNotification(seriesId: Long, title: String, episodeScene: Int, expireDate: Long) {
        notificationManager.send(
            PushChannel.DOWNLOAD,
            PushNotification(
                category = PushCategory.LIBRARY,
                type = PushType.DOWNLOAD,
                seriesId = seriesId,
                title = title,
                episodeScene = episodeScene,
                downloadExpireDate = expireDate
            )
        )
    }

}
