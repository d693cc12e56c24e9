/*
 * Holds the state of the downloaded-episode list for one series. It copies each non-empty download
 * result into pendingEpisodes and loadingEvents, and turns an empty or failed result into a
 * downloadEvents signal. A row click logs an analytics event and then either shows an expiry toast
 * or emits a navigation action for the episode. A swipe starts a delete whose failure is reported
 * back through a callback.
 */
package app.library.downloaded

import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.ObservationUseCase
import app.resources2.ListViewModel
import app.resources2.ScreenIndex
import app.resources2.StringIds
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.toCustomProps
import com.lantania.extensions.untilDownloadExpiration
import com.lantania.model.download.DownloadedEpisode
import app.params.StartupTask
import app.resources2.EmptyStates
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import kotlinx.coroutines.launch
import listeners.ToastMessage
import download.DeleteDownloadUseCase
import download.DownloadParams
import download.ObserveDownloadsUseCase

class DownloadedEpisodeViewModel(
  val repository: ObserveDownloadsUseCase,
  val tracker3: DeleteDownloadUseCase,
  val cancelDownload: StartupTask,
  observation: ObservationUseCase,
) : ListViewModel(ScreenIndex(5)) {
  /**
   * Read by deleteEpisode and by EpisodeDownloadCoroutine to build DownloadParams. It stays 0
   * until a caller assigns it.
   */
  var seriesId: Long = 0L
  var currentFilter: String? = null
  var seriesTitle: String? = null
  val navigationEvents = MutableLiveData<Any>()
  val uiState: StatusInfo = EmptyStates.emptyDownloaded
  val loadingEvents = MutableLiveData<List<DownloadedEpisode>>()
  val downloadEvents = MutableLiveData<Event<Unit>>()
  /**
   * Holds a copy of the last non-empty episode list. An empty result leaves it unchanged, so later
   * observation emissions republish that last non-empty list.
   */
  val pendingEpisodes = ArrayList<DownloadedEpisode>()

  init {
    viewModelScope.launch {
      // Each observation emission publishes a new copy of pendingEpisodes, so observers never hold
      // the mutable list itself.
      observation.flow.collect { loadingEvents.value = ArrayList(pendingEpisodes) }
    }
    // Asks the observation flow to emit once, so that the current list gets published.
    observation.trigger.tryEmit(Unit)
    viewModelScope.launch {
      repository.flow.collect {
        // The series' downloaded episodes (a Result): an empty list only signals downloadEvents.
        val episodes = (it as Result<*>).getOrNull() as List<DownloadedEpisode>? ?: emptyList()
        // A failed Result becomes an empty list through getOrNull, so failure and emptiness both
        // signal downloadEvents and leave the shown list unchanged.
        if (episodes.isEmpty()) downloadEvents.value = Event(Unit)
        else { pendingEpisodes.clear(); pendingEpisodes.addAll(episodes); loadingEvents.value = ArrayList(episodes) }
      }
    }
  }

  override fun getLifecycleOwner(): LiveData<Any> = navigationEvents

  override fun loadFirstPage() {
    throw UnsupportedOperationException()
  }

  override fun getErrorState(): StatusInfo = uiState

  fun onDownloadClick(episode: DownloadedEpisode, position: Int) {
    val target = EventMeta(
      episode.id.toString(),
      "episode_id",
      name = currentFilter ?: "",
      seriesId = episode.seriesId.toString(),
    )
    // ordNum is 1-based: a click on adapter position 0 is reported as 1.
    val section = TiaraClickData("episode_list", ordNum = position + 1)
    val tracker = analyticsSource
    trackEvent(
      TiaraActionEvent(
        tracker.label,
        tracker.description,
        "episode_click",
        eventMeta = target,
        click = section,
        customProps = mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps(),
      ),
    )
    val downloadedDate = episode.downloadedDate
    // An expired download cannot be opened offline.
    if ((downloadedDate?.toLocalDateTime()?.untilDownloadExpiration(isDebug = false) ?: 0L) <= 0L) {
      errorEvent.value = Event(ToastMessage(StringIds.toast_episode_expired))
      return
    }
    // The navigation action is sent on dialogEvent, not on navigationEvents.
    dialogEvent.value = Event(ActionToOfflineEpisode(episode))
  }

  /**
   * Deletes one downloaded episode (a swiped row). On success the observed list drops the row; on
   * failure onFailure puts it back.
   */
  fun deleteEpisode(episodeId: Long, onFailure: () -> Unit) {
    viewModelScope.launch {
      tracker3(DownloadParams(seriesId, episodeId)).onFailure { onFailure() }
    }
  }

  override fun onRefresh() {
    throw UnsupportedOperationException()
  }
}
