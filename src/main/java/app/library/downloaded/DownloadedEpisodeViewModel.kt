package app.library.downloaded

import analytics.EventLog
import analytics.EventSection
import analytics.EventTarget
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.ObservationUseCase
import app.resources2.ListViewModel
import app.resources2.ScreenIndex
import app.resources2.StringIds
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.untilDownloadExpiration
import com.lantania.model.download.DownloadedEpisode
import com.lantania.ui.widget.EmptyMessageType
import com.lantania.util.Event
import download.CancelDownloadUseCase
import kotlinx.coroutines.launch
import listeners.ToastMessage
import download.DeleteDownloadUseCase
import download.ObserveDownloadsUseCase

class DownloadedEpisodeViewModel(
  val repository: ObserveDownloadsUseCase,
  val tracker3: DeleteDownloadUseCase,
  val cancelDownload: CancelDownloadUseCase,
  observation: ObservationUseCase,
) : ListViewModel(ScreenIndex(5)) {
  /**
   * Passed to cancelDownload as the series, and stays 0 unless it is set.
   */
  var seriesId: Long = 0L
  var currentFilter: String? = null
  val navigationEvents = MutableLiveData<Any>()
  val uiState: EmptyMessageType = EmptyMessageType.DOWNLOADED_EPISODES
  val loadingEvents = MutableLiveData<List<DownloadedEpisode>>()
  val downloadEvents = MutableLiveData<Event<Unit>>()
  val pendingEpisodes = ArrayList<DownloadedEpisode>()

  init {
    // Mirrors the observed list into loadingEvents, which the cancel or delete coroutine reads.
    viewModelScope.launch {
      observation.flow.collect { episodes -> loadingEvents.value = episodes }
    }
    // Requests the first value from the observation.
    observation.paramState.tryEmit(Unit)
    viewModelScope.launch {
      // Each download change is only signalled, and the emitted value is discarded.
      repository.flow.collect { downloadEvents.value = Event(Unit) }
    }
  }

  override val lifecycleOwner: LiveData<Any>
    get() = navigationEvents

  /**
   * Paging and refresh are not supported on this screen, so calling either one throws.
   */
  override fun loadNext() {
    throw UnsupportedOperationException()
  }

  override val errorState: EmptyMessageType
    get() = uiState

  fun onDownloadClick(episode: DownloadedEpisode, position: Int) {
    val target = EventTarget(
      episode.id.toString(),
      "episode_id",
      filter = currentFilter ?: "",
      seriesId = episode.seriesId.toString(),
    )
    // The ordinal is 1-based, so adapter position 0 is logged as 1.
    val section = EventSection("episode_list", ordinal = position + 1)
    val tracker = screenTracker
    // The click is logged before the expiry check, so expired episodes are logged too.
    sendEvent(
      EventLog(
        tracker.screenName(),
        tracker.screenType(),
        "episode_click",
        target = target,
        section = section,
        customProps = mapOf(CustomPropsKey.USER_ACTION to "click"),
      ),
    )
    // With no downloadedDate the remaining time is taken as 0, so the episode counts as expired.
    // The grace period is not included.
    val downloadedDate = episode.downloadedDate
    // An expired download cannot be opened offline.
    if ((downloadedDate?.untilDownloadExpiration(includeGracePeriod = false) ?: 0L) <= 0L) {
      toastMessage.value = Event(ToastMessage(StringIds.toast_episode_expired))
      return
    }
    navigationEvent.value = Event(ActionToOfflineEpisode(episode))
  }

  override fun onRefresh() {
    throw UnsupportedOperationException()
  }
}
