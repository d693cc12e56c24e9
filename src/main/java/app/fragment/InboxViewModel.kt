/*
 * Holds the inbox activity state. inboxItems is updated by reloadInbox from repository and by
 * refreshActivities from activityRepository. loadInbox starts requestInbox behind an atomic flag.
 * Session states from observationUseCase.flow are compared pairwise by scan, and each change
 * clears activityDataLoaded and starts a retry load. Clicks on activity rows post an
 * ActionToSeries on dialogEvent.
 */
package app.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import app.events.ObservationUseCase
import app.resource.ActionToSeries
import com.lantania.analytics.Screen
import com.lantania.model.eventPairsOf
import com.lantania.model.inbox.ActivityLog
import com.lantania.util.Event
import app.inbox.requestInbox
import app.resource.InboxPageViewState
import app.resource.InboxStatus
import com.lantania.auth.SessionState
import com.lantania.model.inbox.InboxContentType
import com.lantania.ui.widget.StatusInfo
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel

class InboxViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val repository: SeriesActionUseCase,
    val userUseCase: RepositoryUseCase,
    val activityLogUseCase: RepositoryUseCase,
    val activityRepository: SeriesActionUseCase,
    observationUseCase: ObservationUseCase
) : TrackingViewModel(), ActivityLogListener {

    /**
     * getAndSet makes the check and the set one atomic step, so overlapping calls to loadInbox
     * start only one request.
     */
    val loading = AtomicBoolean(false)

    /**
     * Restored from saved state under this key; false when the key is absent.
     */
    var activityDataLoaded = savedStateHandle.get<Boolean>("saved_state_activity_data_loaded") ?: false

    /**
     * scan seeds with Unauthorized, so a first Unauthorized emission starts no load. A first
     * Authorized emission does, because Unauthorized to Authorized is a change. Eagerly starts
     * collecting at once in viewModelScope, and the state holds Unauthorized until the first
     * value.
     */
    val state = observationUseCase.flow
        .scan(SessionState.Unauthorized as SessionState) { previous, current ->
            handleSessionChange(previous, current as SessionState)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SessionState.Unauthorized
        )
    /**
     * Exposed as a plain public field with no getter.
     */
    @JvmField
    val inboxItems = MutableLiveData(InboxPageViewState())

    init {
        // Runs after the state property is initialized; tryEmit never suspends, and its result is
        // ignored.
        observationUseCase.trigger.tryEmit(Unit)
    }

    /**
     * An activity row opens the series it is about; rows without a series do nothing.
     */
    override fun onClickActivity(activity: ActivityLog) {
        val series = activity.series ?: return
        val eventPairs = eventPairsOf(
            Pair("entry_path", Screen.INBOX_ACTIVITY.screenName),
            Pair("xref", activity.xref)
        )
        dialogEvent.value = Event(ActionToSeries(series.id, eventPairs, activity.xref, null))
    }

    fun loadInbox(isRetry: Boolean) {
        // getAndSet returns the previous value, so a call that arrives while the flag is already
        // true returns without launching.
        if (loading.getAndSet(true)) return
        viewModelScope.launch { requestInbox(isRetry) }
    }

    fun reloadInbox() {
        viewModelScope.launch {
            repository(true).onSuccess { list ->
                list as List<*>
                // An empty list sets status EMPTY, and a non-empty one sets NONE. If inboxItems
                // holds null, copy is skipped and the value stays null.
                inboxItems.value =
                    inboxItems.value?.copy(
                        status = if (list.isNotEmpty()) StatusInfo.NONE else InboxStatus.EMPTY,
                        items = list
                    )
            }
        }
    }

    fun refreshActivities() {
        viewModelScope.launch {
            activityRepository(InboxContentType.ACTIVITY)
                .onSuccess { list ->
                    inboxItems.value = inboxItems.value?.copy(items = list as List<*>)
                }
                .onFailure {
                    // Failures become an errorEvent, which the fragment shows as a toast.
                    errorEvent.value = toErrorEvent(it)
                }
        }
    }

    /**
     * A different session (sign-in, sign-out, another user) forces a fresh load of the activity
     * log; the same state does nothing.
     */
    private fun handleSessionChange(previous: SessionState, current: SessionState): SessionState {
        // Relies on SessionState equality, so an equal state emitted again is ignored.
        if (previous != current) {
            activityDataLoaded = false
            loadInbox(true)
        }
        // The returned state becomes the next comparison's previous value and the value of state.
        return current
    }
}
