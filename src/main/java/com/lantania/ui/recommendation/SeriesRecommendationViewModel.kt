/*
 * Drives a swipe-through queue of recommended series. On creation it loads the user's pinned
 * series and a recommendation collection in parallel, then queues every collection series not
 * already pinned. Each swipe pops the head of pendingSeries and either sends it to the pin
 * repository or moves it to the back; every change republishes the queue and the head's blurb and
 * tracks a viewed event. pinnedSeries, pinsInFlight and collectionId are shared by the load, the
 * swipe handlers and the pin coroutines, and pinning is refused until a successful load sets
 * collectionId. eventPairs is not assigned in this class and must be set before onSeriesSelected,
 * which reads it directly.
 */
package com.lantania.ui.recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.R
import com.lantania.data.onError
import com.lantania.data.onSuccess
import com.lantania.model.EventPair
import com.lantania.model.EventParams
import com.lantania.model.app.AppBadgeStatus
import com.lantania.model.series.Series
import com.lantania.model.toEventParams
import com.lantania.ui.base.BaseViewModel
import com.lantania.util.Event
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import com.lantania.auth.SessionManager as UserManager
import badge.BadgeStatusRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import collection.UserCollectionRepository
import recommendation.RecommendationUiState
import recommendation.SeriesNavigationEvent
import recommendation.SeriesRecommendationListener
import swipe.OnSwipeListener
import pin.PinRepository.PinRequest
import pin.PinnedSeriesRepository
import pin.PinRepository
import error.ErrorState
import app.preferences.PreferenceReader as AppConfig
import java.util.LinkedList

class SeriesRecommendationViewModel(
    private val userCollectionRepository: UserCollectionRepository,
    private val pinnedSeriesRepository: PinnedSeriesRepository,
    private val pinRepository: PinRepository,
    private val appConfig: AppConfig,
    private val userManager: UserManager,
    badgeStatusRepository: BadgeStatusRepository,
) : BaseViewModel(), OnSwipeListener, SeriesRecommendationListener {

    /**
     * Context pairs copied into every analytics event and into navigation events; the tracking
     * methods skip tracking while it is unassigned.
     */
    lateinit var eventPairs: Array<EventPair>

    private val pinnedSeries = ArrayList<Series>()
    private var collectionId = 0L
    /**
     * Pins sent but not yet answered. pinSeries adds this to pinnedSeries.size for the cap, so
     * quick repeated swipes cannot push past it.
     */
    private var pinsInFlight = 0
    /**
     * Card queue whose head is the card on top; swipes pop from the front and requeue at the back.
     */
    val pendingSeries = LinkedList<Series>()
    /**
     * Becomes true after any successful pin and is not reset in this class.
     */
    var pinnedUpdated = false
    private val _uiState = MutableLiveData(RecommendationUiState())
    val uiState: LiveData<RecommendationUiState> get() = _uiState

    private val _pendingSeriesLiveData = MutableLiveData<List<Series?>?>()
    val pendingSeriesLiveData: LiveData<List<Series?>?> get() = _pendingSeriesLiveData

    val badgeStatus = MutableLiveData<AppBadgeStatus>()

    private val _maxPinnedEvent = MutableLiveData<Event<Unit>>()
    val maxPinnedEvent: LiveData<Event<Unit>> = _maxPinnedEvent
    private val _seriesEvent = MutableLiveData<Event<Unit>>()
    val seriesEvent: LiveData<Event<Unit>> = _seriesEvent

    init {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run at the same time.
            val getNewUserCollection = async { userCollectionRepository.invoke(Unit) }
            val getPinnedSeriesList = async { pinnedSeriesRepository.invoke(Unit) }

            var pinnedLoaded = false
            getPinnedSeriesList.await().onSuccess {
                pinnedSeries.addAll(it)
                pinnedLoaded = true
            }.onError {
                _errorEvent.value = Event(ErrorState(R.string.error_general))
                _uiState.value = _uiState.value?.copy(isLoading = false)
            }
            // The collection result is dropped when pins failed, because filtering needs the
            // pinned list; onError has already cleared isLoading.
            if (!pinnedLoaded) return@launch

            getNewUserCollection.await()
                .onSuccess { collection ->
                    collectionId = collection.id
                    val tempList = ArrayList(collection.series)
                    // Example: collection [A, B, C] with B pinned leaves the queue [A, C].
                    pinnedSeries.forEach { pinnedSeries ->
                        tempList.removeIf { it.id == pinnedSeries.id }
                    }
                    pendingSeries.addAll(tempList)
                    updateFeaturedSeries()
                    _uiState.value = _uiState.value?.copy(isLoading = false, pinCount = pinnedSeries.size)
                }.onError {
                    _errorEvent.value = Event(ErrorState(R.string.error_general))
                    _uiState.value = _uiState.value?.copy(isLoading = false)
                }
        }

        viewModelScope.launch {
            badgeStatusRepository.badgeStatusFlow.collect { badgeStatus.value = it }
        }
        // New values reach badgeStatus through the collector launched above.
        badgeStatusRepository.refresh(Unit)
    }

    override fun onSeriesSelected(series: Series) {
        GlobalScope.launch {
            selectSeries(series)
        }
        // episodeId falls back to 0 when the series has no last-read episode.
        _navigationEvent.value = Event(
            SeriesNavigationEvent(
                seriesId = series.id,
                episodeId = series.navigation?.lastReadEpisodeId ?: 0L,
                eventPairs = eventPairs,
            )
        )
    }

    fun updateFeaturedSeries() {
        _pendingSeriesLiveData.value = pendingSeries.toList()
        // An empty queue gives an empty blurb.
        _uiState.value = _uiState.value?.copy(blurb = pendingSeries.firstOrNull()?.blurb ?: "")
        // The head gets a viewed event on every call, so a card shown again after a requeue is
        // tracked again.
        pendingSeries.getOrNull(index = 0)?.let { nextSeries ->
            GlobalScope.launch {
                updateNextSeries(nextSeries)
            }
        }
    }

    /**
     * The user opened [series] from its card: tracked with the card's event params.
     */
    fun selectSeries(series: Series) {
        if (!::eventPairs.isInitialized) return
        eventTracker().track(AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "series_recommendation_clicked", buildEventParams(series)))
    }

    /**
     * [series] is now the card on top: its showing is tracked with the card's event params.
     */
    fun updateNextSeries(series: Series) {
        if (!::eventPairs.isInitialized) return
        eventTracker().track(AnalyticsEvent(AnalyticsProvider.AMPLITUDE, "series_recommendation_viewed", buildEventParams(series)))
    }

    fun buildEventParams(series: Series?): EventParams = EventParams().apply {
        addAll(eventPairs.toEventParams())
        series?.let {
            put("series_id" to it.id)
            put("series_title" to it.title)
        }
    }

    fun pinSeries(series: Series, fromPreview: Boolean) {
        // Zero means the collection has not loaded or failed to load.
        if (collectionId == 0L) return

        // Example: 3 pinned plus 2 in flight makes 5, so the series goes back to the head and the
        // max-pinned event fires instead.
        if (pinnedSeries.size + pinsInFlight >= 5) {
            // Put the series back at the front of the queue
            pendingSeries.addFirst(series)
            _maxPinnedEvent.value = Event(Unit)
            return
        }

        _uiState.value = _uiState.value?.copy(
            isPinning = true,
        )
        // Counted before the coroutine starts, so a second swipe in the same frame already sees
        // it.
        pinsInFlight++
        viewModelScope.launch {
            val pinRequest = PinRequest(
                collectionId = collectionId,
                seriesId = series.id,
                pinnedSeriesIds = pinnedSeries.map { it.id },
                eventParams = buildEventParams(series).also {
                    it.add("from_preview" to fromPreview)
                },
            )
            pinRepository.invoke(pinRequest)
                .onSuccess {
                    pinnedSeries.add(series)
                    pinnedUpdated = true
                }
                .onError {
                    _errorEvent.value = Event(ErrorState(R.string.error_general))
                    // If failed to pin, re-add to back of queue
                    pendingSeries.add(series)
                }
            // Decremented on both success and failure, so the cap frees up either way.
            pinsInFlight--
            _uiState.value = _uiState.value?.copy(pinCount = pinnedSeries.size, isPinning = false)
            // Compared by identity. The card is refeatured only when the resolved series is now
            // the head, as after a failure into an empty queue. Otherwise only the list is
            // republished.
            if (pendingSeries.firstOrNull() === series) updateFeaturedSeries()
            else _pendingSeriesLiveData.value = pendingSeries.toList()
        }
    }

    override fun onCardAction(direction: Int) {
        // LinkedList.pop throws on an empty list, so this guard must come first.
        if (pendingSeries.isEmpty()) return

        val series = pendingSeries.pop()
        // Any other direction value drops the popped series without requeuing or republishing.
        when (direction) {
            PIN_DIRECTION -> {
                pinSeries(series, false)
                // Shows the next head. If pinSeries hit the cap, it has already put the series
                // back in front, so the same card shows again.
                updateFeaturedSeries()
            }

            NOPE_DIRECTION -> {
                // Add to back of queue
                pendingSeries.add(series)
                updateFeaturedSeries()
            }
        }
    }

    /**
     * Direction codes that onCardAction compares against its argument.
     */
    companion object {
        const val NOPE_DIRECTION = 1
        const val PIN_DIRECTION = 2
    }
}
