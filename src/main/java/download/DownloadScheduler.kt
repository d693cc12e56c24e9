/*
 * Starts queued episode downloads through WorkManager one after another. enqueue adds a request to
 * an in-memory queue and starts it only when nothing is processing; enqueueNextDownload polls one
 * request, sets the processing flag and enqueues uniquely named one-time work tagged for episode
 * downloads. A collector started in init watches all work with that tag and, once all work
 * enqueued here has finished, clears the flag and starts the next request.
 */
package download

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.data.work.EpisodeDownloadWorker
import dispatchers.AppDispatchers
import app.resources5.AppBadgeManager
import app.resources5.UserSessionHolder
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

class DownloadScheduler(
    private val workManager: WorkManager,
    private val userStatusManager: UserSessionHolder,
    private val downloadRepository: DownloadRepository
) {

    private val queue = LinkedBlockingQueue<DownloadRequest>()
    private val isProcessing = AtomicBoolean(false)
    /**
     * Only work whose id is in here decides when processing ends; other work with the same tag is
     * ignored.
     */
    private val enqueuedIds: MutableSet<UUID> = Collections.newSetFromMap(ConcurrentHashMap<UUID, Boolean>())
    private val scope = CoroutineScope(SupervisorJob() + AppDispatchers.io)

    init {
        scope.launch {
            // Moves on to the next queued download once every enqueued one has finished.
            workManager.getWorkInfosByTagFlow("TAPAS_EPISODE_DOWNLOAD").collect { workInfos ->
                if (workInfos.filter { it.id in enqueuedIds }.all { it.state.isFinished }) {
                    isProcessing.set(false)
                    enqueueNextDownload()
                }
            }
        }
    }

    /**
     * Queues one episode's download (app.coroutines.DispatchingUseCase kind 6); it starts at once when no
     * download runs, otherwise when the running ones have finished.
     */
    fun enqueue(request: DownloadRequest) {
        queue.add(request)
        if (!isProcessing.get()) enqueueNextDownload()
    }

    fun enqueueNextDownload() {
        queue.poll()?.also { item ->
            isProcessing.set(true)
            val seriesId = item.seriesId
            val episodeId = item.episodeId
            // Wi-Fi-only users need an unmetered network unless the request forces the download.
            val networkType = if ((userStatusManager as AppBadgeManager).isDownloadWifiOnly() && !item.forceDownload) {
                NetworkType.UNMETERED
            } else {
                NetworkType.CONNECTED
            }
            // Series 12, episode 345 gives "downloadWorker_12_345".
            val workName = String.format(Locale.US, "downloadWorker_%d_%d", seriesId, episodeId)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(networkType)
                .build()
            val oneTimeWorkRequest = OneTimeWorkRequestBuilder<EpisodeDownloadWorker>()
                .setInputData(workDataOf(
                    "seriesId" to seriesId,
                    "episodeId" to episodeId
                ))
                .addTag("TAPAS_EPISODE_DOWNLOAD")
                .setConstraints(constraints)
                .build()
            enqueuedIds.add(oneTimeWorkRequest.id)

            // With KEEP, unfinished work under the same name stays and this request is not run.
            workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }
}
