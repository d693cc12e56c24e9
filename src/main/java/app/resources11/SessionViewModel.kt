/*
 * Exposes the use case's session flow as a StateFlow, starting as Unauthorized, and sends its
 * trigger once when the view model is constructed.
 */
package app.resources11

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantania.auth.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.events.ObservationUseCase

class SessionViewModel(observeSessionUseCase: ObservationUseCase) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val sessionState: StateFlow<SessionState> = (observeSessionUseCase.flow as Flow<SessionState>).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SessionState.Unauthorized,
    )

    init {
        observeSessionUseCase.trigger.tryEmit(Unit)
    }
}
