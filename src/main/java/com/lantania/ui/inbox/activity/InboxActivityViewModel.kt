/*
 * Loads pages of inbox activities from the language repository into an InboxUiState, with an
 * atomic flag so overlapping loadPage calls do nothing until the running load has stored its
 * result. A session flow is kept eagerly with Unauthorized as its first value, and the
 * dependencies' params flow is emitted to once at construction.
 */
package com.lantania.ui.inbox.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.lantania.auth.SessionState
import dependency.AppDependencies
import inbox.InboxUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.LanguageRepository
import repository.NotificationSettingsRepository
import java.util.concurrent.atomic.AtomicBoolean

internal class InboxActivityViewModel(
    private val handle: SavedStateHandle,
    private val repo: LanguageRepository,
    private val ioDispatcher: NotificationSettingsRepository,
    private val mainDispatcher: NotificationSettingsRepository,
    private val userRepo: LanguageRepository,
    dependencies: AppDependencies,
) : BaseViewModel() {

    private val loading = AtomicBoolean(false)

    /**
     * Restored from saved state when recreated, false on a first creation.
     */
    private var activityDataLoaded: Boolean =
        handle.get<Boolean>("saved_state_activity_data_loaded") ?: false

    /**
     * scan seeds the flow with Unauthorized and then passes each session through unchanged,
     * ignoring the previous one.
     */
    private val _session: StateFlow<SessionState> = dependencies.user
        .scan(SessionState.Unauthorized as SessionState) { _, sessionState -> sessionState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    private val _items = MutableLiveData(InboxUiState())

    init {
        dependencies.params.tryEmit(Unit)
    }

    fun loadPage(clearData: Boolean) {
        if (loading.getAndSet(true)) {
            return
        }

        viewModelScope.launch {
            val data = repo.getInboxActivities(clearData)
            _items.value = _items.value?.copy(data = data)
            loading.set(false)
        }
    }
}
