/*
 * Runs one of two coroutine jobs, chosen by the constructor used. Kind 0 looks for the given id in
 * the view model's published list. A download still in progress is cancelled; otherwise the
 * episode is deleted, and a failed delete calls the failure callback and posts an error toast.
 * Kind 1 delivers an image to an ImageLoadListener: a local path is reported only if the file
 * exists and is non-empty, and a remote URL is queued as an EpisodeImage in the shared
 * ImageDownloadQueue.
 */
package app.library.downloaded

import android.content.Context
import app.data.parse.EpisodeImage
import app.data.parse.ImageDownloadQueue
import app.resources2.StringIds
import app.scope.CoroutineConfig
import com.lantania.model.DownloadStatus
import com.lantania.util.Event
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import listeners.ToastMessage
import download.DownloadParams
import download.SeriesEpisodeParams
import viewer.ImageLoadListener

/**
 * Coroutine body of kind 0 (cancel or delete a downloaded episode) or kind 1 (load an episode image).
 */
class EpisodeDownloadCoroutine : suspend (CoroutineScope) -> Unit {
  private val kind: Int
  private val viewModel: DownloadedEpisodeViewModel?
  private val url: String?
  private val key: Long
  private val id: Long
  private val context: Context?
  private val callback: Function<*>

  /**
   * The fields used only by kind 1 are set to null or 0.
   */
  constructor(viewModel: DownloadedEpisodeViewModel, id: Long, onFailure: DeferredCall) {
    kind = 0
    this.viewModel = viewModel
    this.id = id
    callback = onFailure
    url = null
    key = 0L
    context = null
  }

  constructor(url: String, key: Long, id: Long, context: Context, listener: ImageLoadListener) {
    kind = 1
    viewModel = null
    this.url = url
    this.key = key
    this.id = id
    this.context = context
    callback = listener
  }

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> {
        val viewModel = viewModel!!
        // If no list has been published yet, the job ends without doing anything.
        val episodes = viewModel.loadingEvents.value ?: return
        val onFailure = callback as DeferredCall
        // The loop does not stop at the first match, so every entry with this id is handled.
        for (episode in episodes) {
          if (id == episode.id) {
            // A download that is still running is cancelled, and no delete is attempted for it.
            if (episode.downloadStatus == DownloadStatus.DOWNLOADING) {
              viewModel.cancelDownload.execute(DownloadParams(viewModel.seriesId, id))
            } else {
              val result = viewModel.tracker3.invoke(SeriesEpisodeParams(episodeId = id))
              if (result.exceptionOrNull() != null) {
                onFailure()
                viewModel.toastMessage.value = Event(ToastMessage(StringIds.error_general))
              }
            }
          }
        }
      }
      else -> {
        val url = url!!
        val listener = callback as ImageLoadListener
        // Local files are delivered directly; remote images are queued for download.
        if (!url.startsWith("http", ignoreCase = true)) {
          val file = File(url)
          // A missing or empty local file ends the job without calling the listener.
          if (file.exists() && file.length() != 0L) {
            // The listener is called on CoroutineConfig.dispatcher instead of the caller's
            // context.
            withContext(CoroutineConfig.dispatcher) {
              listener.onImageReady(url)
            }
          }
          return
        }
        val request = EpisodeImage(key, url, context!!.cacheDir.absolutePath, id)
        if (request.listeners == null) {
          request.listeners = ArrayList()
        }
        request.listeners?.add(listener)
        // The queue is shared, so the request is added under its mutex. addFirst places it ahead
        // of requests already waiting.
        ImageDownloadQueue.mutex.withLock {
          ImageDownloadQueue.queue.addFirst(request)
        }
        ImageDownloadQueue.processQueue()
      }
    }
  }
}
