/*
 * Session-change handlers for the inbox view models: when the state differs from the previous one,
 * they post a SessionChangedEvent and force a refresh, then return the current state as the next
 * previous value. onStateProvidersChanged hands its pair straight to the host.
 */
package app.ui.base2

import com.lantania.auth.SessionState
import event.SessionChangedEvent
import inbox.InboxViewModel
import inboxlist.InboxListViewModel

internal suspend fun onSessionChanged(
    viewModel: InboxViewModel,
    previous: SessionState,
    current: SessionState
): SessionState {
    if (previous != current) {
        viewModel._messages.value = SessionChangedEvent()
        // Equal states skip both the event and the refresh.
        viewModel.refresh(true)
    }
    return current
}

internal suspend fun onStateProvidersChanged(
    host: StatefulViewModel,
    previous: StateProvider,
    current: StateProvider
): Any? = host.handleStateChange(previous, current)

internal suspend fun onInboxListSessionChanged(
    viewModel: InboxListViewModel,
    previous: SessionState,
    current: SessionState
): SessionState {
    if (previous != current) {
        viewModel._inboxItems.value = SessionChangedEvent()
        viewModel.refresh(true)
    }
    return current
}
