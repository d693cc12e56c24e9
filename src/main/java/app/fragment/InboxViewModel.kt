package app.fragment

import androidx.lifecycle.k0_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w0_2
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import app.events.ObservationUseCase
import app.inbox.requestInbox
import app.params.FetchParams
import app.resource.InboxPageViewState
import app.resource.InboxStatus
import com.lantania.auth.SessionState
import com.lantania.model.inbox.InboxContentType
import com.lantania.ui.widget.LayoutStatus
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.coroutines2.r1_2
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel

class InboxViewModel @Inject constructor(
    val savedStateHandle: w0_2,
    val repository: SeriesActionUseCase,
    val activityFlow: RepositoryUseCase,
    val filterFlow: RepositoryUseCase,
    val activityRepository: SeriesActionUseCase,
    observationUseCase: ObservationUseCase
) : TrackingViewModel(), CipherBuffers {

    val loading = AtomicBoolean(false)

    /**
     * Restored from saved state; a missing key starts as false.
     */
    var activityDataLoaded = savedStateHandle.b<Boolean>("saved_state_activity_data_loaded") ?: false

    /**
     * Each session change is passed with the previous one, starting from Unauthorized, so
     * handleSessionChange can react to transitions.
     */
    val state = observationUseCase.sessionStateFlow
        .scan(SessionState.Unauthorized as SessionState) { previous, current ->
            handleSessionChange(previous, current)
        }
        .stateIn(
            viewModelScope,
            r1_2.a,
            SessionState.Unauthorized
        )
    val inboxItems = k0_2(InboxPageViewState())

    init {
        observationUseCase.signal(Unit)
    }

    fun loadInbox(isRetry: Boolean) {
        // Only one load runs at a time; later calls return at once until loading is set back to
        // false.
        if (loading.getAndSet(true)) return
        viewModelScope.launch { requestInbox(isRetry) }
    }

    fun reloadInbox() {
        viewModelScope.launch {
            // An empty list sets status EMPTY and a non-empty one sets LOADED.
            repository(FetchParams(true, true)).onSuccess { list ->
                inboxItems.k(
                    inboxItems.d()?.copy(
                        status = if (list.isNotEmpty()) LayoutStatus.LOADED else InboxStatus.EMPTY,
                        items = list
                    )
                )
            }
        }
    }

    fun refreshActivities() {
        viewModelScope.launch {
            // Success replaces only the items and keeps the current status; failure goes to
            // errorEvent.
            activityRepository(InboxContentType.ACTIVITY)
                .onSuccess { list ->
                    inboxItems.k(inboxItems.d()?.copy(items = list))
                }
                .onFailure {
                    errorEvent.k(createErrorMessage(it))
                }
        }
    }
}
