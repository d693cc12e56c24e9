/*
 * Exposes the session's ink balance as a StateFlow and asks the session dependencies to load that
 * balance once, when the view model is created. The inherited action pipeline does no work here:
 * reduce throws for every action and sideEffect does nothing.
 */
package com.lantania.ui.support.message

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appdata.SessionDependencies
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import mvi.StatefulViewModel
import mvi.SupporterListAction
import supportdata.MessageRepository

class WriteSupportMessageViewModel(
    private val savedStateHandle: SavedStateHandle,
    sessionDependencies: SessionDependencies,
    private val messageRepository: MessageRepository
) : StatefulViewModel<SupporterListAction, Nothing>() {

    /**
     * With SharingStarted.Eagerly, collection starts in viewModelScope as soon as the view model
     * is built, and the value is a default InkBalance() until the first emission arrives.
     */
    private val inkBalance: StateFlow<com.lantania.model.purchase.InkBalance> = sessionDependencies.inkBalance
        .stateIn(viewModelScope, SharingStarted.Eagerly, com.lantania.model.purchase.InkBalance())

    init {
        // This runs after the property initializer above, so the flow is already being shared when
        // the load is requested.
        sessionDependencies.loadInkBalance(Unit)
    }

    // This screen keeps no state, so there is nothing to reduce.
    override suspend fun reduce(action: SupporterListAction, currentState: Nothing): SupporterListAction? {
        throw UnsupportedOperationException()
    }

    override suspend fun sideEffect(action: SupporterListAction, updatedState: Nothing) {
    }
}
