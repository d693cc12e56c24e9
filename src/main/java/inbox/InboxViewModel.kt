/*
 * Holds the inbox screen's state: a session state mirrored from an observation flow, and a message
 * page that loaders update. Loading runs at most once per instance through loadData. That call
 * marks the page as loading, fetches page zero, and only then sets the ready flags.
 */
package inbox

import androidx.lifecycle.MutableLiveData
import com.lantania.util.Event
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lantania.auth.SessionState
import app.coroutines.SeriesActionUseCase
import app.events.ObservationUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel
import app.resource.InboxPageViewState
import app.series3.InboxLoader
import app.viewmodel.SupporterDataProvider
import com.lantania.ui.widget.StatusInfo
import java.util.concurrent.atomic.AtomicBoolean

class InboxViewModel(
    private val savedStateHandle: SavedStateHandle,
    val repository: SupporterDataProvider,
    private val session: SeriesActionUseCase,
    val sender: InboxLoader,
    val loader: InboxLoader,
    val tracker: SeriesActionUseCase,
    observation: ObservationUseCase,
) : TrackingViewModel(0), InboxMessageListener {
    @JvmField
    var isReady = false
    /**
     * The first loadData call flips this and nothing here clears it, so every later call returns
     * at once.
     */
    private val loadRequested = AtomicBoolean(false)
    /**
     * Restored from the saved state handle, and false when the key is absent.
     */
    private var messageDataLoaded: Boolean = savedStateHandle.get("saved_state_message_data_loaded") ?: false
    /**
     * Each emission replaces the previous state, and the cast throws if a value is not a
     * SessionState. Eager sharing starts collecting at construction, with Unauthorized until the
     * first value.
     */
    val uiState = observation.flow.scan(SessionState.Unauthorized as SessionState) { _, state ->
        state as SessionState
    }.stateIn(
        viewModelScope, initialValue = SessionState.Unauthorized, started = SharingStarted.Eagerly
    )

    fun loadData(forceRefresh: Boolean) {
        if (loadRequested.getAndSet(true)) return
        viewModelScope.launch {
            // If messages holds null, the safe call skips this update and the value stays null.
            messages.value = messages.value?.copy(status = StatusInfo.LOADING)
            // The first page of messages is fetched fresh; both flags below are set only after it
            // is stored.
            InboxMessageLoader(this@InboxViewModel, 0).load()
            messageDataLoaded = true
            isReady = true
        }
    }

    val messages = MutableLiveData(InboxPageViewState())
    /** A message row's landing url, to be opened outside the app's navigation. */
    val openUrlEvent = MutableLiveData<Event<String>>()

    init {
        // Fires the observation trigger once, when the view model is created.
        observation.trigger.tryEmit(Unit)
    }
}
