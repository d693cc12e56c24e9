package app.coroutines2

import com.lantania.auth.SessionState
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in state as the view models share it (SeriesDetailViewModel.sessionState) and the
 * episode rows observe it.
 */
typealias SessionStateFlow = StateFlow<SessionState>
