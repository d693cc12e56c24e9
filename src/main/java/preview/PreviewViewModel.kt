package preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.base.BaseViewModel
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.model.series.Episode
import com.lantania.ui.widget.ScreenStatus
import com.lantania.util.Event
import kotlinx.coroutines.launch
import navigation.EpisodeNavigation

/**
 * The preview of a series: its episodes, paged one by one in the preview screen and listed in its
 * sheet; [position] is the episode shown. Page events: 3 past the last page (the preview closes),
 * 4 a page shown.
 */
class PreviewViewModel(
    private val seriesRepository: SeriesRepository,
    private val episodeRepository: EpisodeRepository,
) : BaseViewModel() {

    private var seriesId = 0L
    var position = 0
        private set

    private val _items = MutableLiveData<List<Episode>>()
    val items: LiveData<List<Episode>> get() = _items

    val pageEvent = MutableLiveData<Event<Int>>()

    /** The page to show, once the episodes are there and each time another one is chosen. */
    private val _pageState = MutableLiveData<Event<Int>>()
    val pageState: LiveData<Event<Int>> get() = _pageState

    private val _loadState = MutableLiveData<ScreenStatus>()
    val loadState: LiveData<ScreenStatus> get() = _loadState

    /** The current position, followed by the list's rows. */
    private val _current = MutableLiveData<Int>()
    val current: LiveData<Int> get() = _current

    fun load(id: Long, position: Int) {
        // A view created again keeps what was loaded.
        if (seriesId == id && _items.value != null) return
        seriesId = id
        this.position = position
        _loadState.value = ScreenStatus.Loading
        viewModelScope.launch {
            // The episodes are stored under their series, so the series is had first.
            seriesRepository.getSeries(id, false)
                .mapCatching { episodeRepository.getEpisodeList(id, 1, false).getOrThrow() }
                .onSuccess { episodes ->
                    _items.value = episodes
                    _loadState.value = ScreenStatus.Success
                    select(position.coerceIn(0, (episodes.size - 1).coerceAtLeast(0)))
                }
                .onFailure { handleException(it, showScreenStatus = false, statusCallback = { s -> _loadState.value = s }) }
        }
    }

    /** Shows the episode at [index]. */
    fun select(index: Int) {
        position = index
        _current.value = index
        _pageState.value = Event(index)
    }

    /** The page shown is now [index] (a swipe): the list follows. */
    fun onPageShown(index: Int) {
        position = index
        _current.value = index
    }

    /** Opens the episode shown. */
    fun selectCurrent() {
        val episode = _items.value?.getOrNull(position) ?: return
        _navigateToDirection.value = Event(EpisodeNavigation(emptyArray(), null, null, seriesId, episode.id, null, false))
    }
}
