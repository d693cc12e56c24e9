/*
 * Turns one episode's URLs into images, puts them at the front of the shared download queue under
 * the manager's mutex, clears the episode's pending entry and then starts processing.
 */
package app.data.parse

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ImageListLoader(
    private val seriesId: Long,
    private val episodeId: Long,
    private val urls: ArrayList<String>,
    private val context: Context
) {
    /** mutex lock 을 걸고 큐 맨앞에 추가, mutex해제 후 맨앞 항목을 pending에서 빼고 처리 시작 */
    suspend operator fun invoke(scope: CoroutineScope) {
        val imageList = urls.map {
            EpisodeImage(seriesId, it, context.cacheDir.absolutePath, episodeId)
        }

        val mutex = DownloadManager.mutex
        mutex.withLock {
            DownloadManager.queue.addAll(0, imageList)
        }

        imageList.firstOrNull()?.let {
            // Removing only the first image's key is enough, because every image here shares the
            // same series and episode key.
            DownloadManager.pending.remove(it.key)
        }

        DownloadManager.process()
    }
}
