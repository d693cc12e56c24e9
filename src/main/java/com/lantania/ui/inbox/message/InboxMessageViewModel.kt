/*
 * Holds inbox-screen state: a mirror of the session state, a LiveData seeded with a default
 * InboxScreenState, and a flag that records whether message data was loaded. The flag is read from
 * the saved state once, at construction. loadMessage uses an atomic guard to ignore calls while an
 * earlier launch is still pending.
 */
package com.lantania.ui.inbox.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.AppDependencies
import base.BaseViewModel
import com.lantania.auth.SessionState
import domain.ClaimInboxGift
import gift.DeleteInboxMessage
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import language.LanguageRepository
import ui.InboxScreenState

class InboxMessageViewModel(
    val savedStateHandle: SavedStateHandle,
    val inboxRepository: ClaimInboxGift,
    val giftUseCase: LanguageRepository,
    val messageUseCase: DeleteInboxMessage,
    val claimUseCase: DeleteInboxMessage,
    val dataUseCase: LanguageRepository,
    appDependencies: AppDependencies,
) : BaseViewModel() {

    /**
     * scan emits its seed first and then replaces it with each upstream state, so the flow begins
     * at Unauthorized.
     */
    val uiState: StateFlow<SessionState> = appDependencies.sessionState
        .scan(SessionState.Unauthorized as SessionState) { _, state -> state }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    val eventLiveData = MutableLiveData(InboxScreenState())
    var pendingRefresh = false
    /**
     * Defaults to false when the saved-state key is absent.
     */
    var messageDataLoaded: Boolean =
        savedStateHandle.get<Boolean>("saved_state_message_data_loaded") ?: false

    init {
        appDependencies.getSessionUuid.invoke(Unit)
    }

    private val loadRequested = AtomicBoolean(false)

    // Only the first request starts loading
    fun loadMessage(force: Boolean) {
        // getAndSet returns the previous value. A second call made before the first coroutine
        // resets the flag sees true and returns.
        if (loadRequested.getAndSet(true)) return
        viewModelScope.launch {
            // With force false, the flag is set only if it was not already loaded, so forcing only
            // matters for this assignment.
            if (force || !messageDataLoaded) {
                messageDataLoaded = true
            }
            // The guard is cleared so that later calls run again.
            loadRequested.set(false)
        }
    }
}
