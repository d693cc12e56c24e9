/*
 * Dispatches one two-argument call to a handler chosen by id, and each handler casts receiver to
 * the type it needs. Ids 1 and 4 forward analytics events. Id 2 and the fallback apply download
 * progress to an episode list. Id 0 settles a slider release, id 3 launches an offset job and id 5
 * renders a paginated view. If the receiver does not match the id, the cast throws a
 * ClassCastException.
 */
package app.ui.download

import androidx.compose.runtime.Composer
import app.coroutine.CoroutineLauncher
import app.library.downloaded.DownloadedEpisodeViewModel
import listeners.ToastMessage
import app.series.SeriesDetailViewModel
import app.util.SdkClient
import com.lantania.model.DownloadProgress
import com.lantania.model.DownloadStatus
import com.lantania.util.Event
import input.OffsetHandler
import input.OffsetJob
import kotlin.jvm.internal.a_2
import app.ui.base2.PaginatedView
import unit.PackedOffset

class DownloadProgressHandler(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val id: Int
) : a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

  // For suspend references the second argument is the continuation and stays unused.
  override fun invoke(first: Any?, second: Any?): Any? = when (id) {
    0 -> release((first as Number).toFloat())
    1 -> trackEvent(first as String, second)
    2 -> updateDownloadedEpisode(first as DownloadProgress)
    3 -> launchOffset((first as PackedOffset).packedValue)
    4 -> trackEvent(first as String, second)
    5 -> render(first as Composer, (second as Number).toInt())
    else -> updateSeriesEpisode(first as DownloadProgress)
  }

  /**
   * Returns the drag that was consumed. It is zero while the slider is animating, when no fraction
   * is pending or when the drag is negative. Otherwise the drag passes through, the pending
   * fraction is cleared and the slider animates back to 0.
   */
  private fun release(dragFraction: Float): Float {
    val state = receiver as SliderState
    val fraction = state.fraction
    var consumed = 0f
    if (!state.isAnimating()) {
      if (state.current() > state.target()) {
        state.onDragStart.value.invoke()
      }
      CoroutineLauncher.launch(state.scope, block = SliderUpdateCoroutine(state, 0f, 0))
      // Example: fraction 0.3 with drag 5f returns 5f, while fraction 0 or drag -2f returns 0f.
      consumed = if (fraction.floatValue == 0f || dragFraction < 0f) 0f else dragFraction
      fraction.floatValue = 0f
    }
    return consumed
  }

  @Suppress("UNCHECKED_CAST")
  private fun trackEvent(eventName: String, params: Any?) {
    (receiver as SdkClient).trackEvent(eventName, params as Map<String, Any?>?)
  }

  private fun updateDownloadedEpisode(downloadProgress: DownloadProgress) {
    val vm = receiver as DownloadedEpisodeViewModel
    val episodes = vm.pendingEpisodes
    val seriesId = vm.seriesId
    // A seriesId of 0 never matches, so progress is ignored while it is 0.
    if (seriesId != 0L && seriesId == downloadProgress.seriesId) {
      // Only the matching pending episode is replaced, by a copy with the new status and progress,
      // and a missing episode is ignored.
      val index = episodes.indexOfFirst { it.id == downloadProgress.episodeId }.takeIf { it > -1 }
      if (index != null) {
        val episode = episodes[index]
        val progress = downloadProgress.downloadProgress
        episodes[index] = episode.copy(downloadStatus = downloadProgress.downloadStatus, downloadProgress = progress)
      }
    }
  }

  private fun launchOffset(offset: Long) {
    val handler = receiver as OffsetHandler
    CoroutineLauncher.launch(handler.host.coroutineScope(), block = OffsetJob(handler, offset, null, 1))
  }

  private fun render(composer: Composer, value: Int) {
    (receiver as PaginatedView).invoke(value, composer)
  }

  private fun updateSeriesEpisode(downloadProgress: DownloadProgress) {
    val vm = receiver as SeriesDetailViewModel
    val episodes = vm.episodes
    val uiState = vm.seriesDetails.value ?: return

    val series = uiState.series
    if (series == null || series.id != downloadProgress.seriesId) {
      return
    }

    // Episodes whose status is NONE are skipped, so only episodes already downloading are updated.
    val index = episodes.indexOfFirst { it.id == downloadProgress.episodeId }.takeIf {
      it > -1 && episodes[it].downloadStatus != DownloadStatus.NONE
    }
    if (index != null) {
      // A failure resets the episode to NONE with progress 0 and posts a one-shot toast, while
      // other statuses are copied as given.
      val isDownloadFailed = downloadProgress.downloadStatus == DownloadStatus.FAILED
      val episode = episodes[index]
      val progress = if (isDownloadFailed) 0 else downloadProgress.downloadProgress
      episodes[index] = episode.copy(
        downloadStatus = if (isDownloadFailed) DownloadStatus.NONE else downloadProgress.downloadStatus,
        downloadProgress = progress
      )
      if (isDownloadFailed) {
        vm.toastEvents.value = Event(ToastMessage(message = "Download is failed!"))
      }
    }
  }
}
