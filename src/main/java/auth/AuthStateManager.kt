package auth

import com.lantania.model.auth.AuthState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide signed-in state (one instance in AppComponent). The log-out use case sets it to
 * [AuthState.LOGGED_OUT] once the session is gone.
 */
class AuthStateManager {

    private val state = MutableStateFlow(AuthState.LOGGED_OUT)

    val authState: StateFlow<AuthState> = state.asStateFlow()

    fun update(authState: AuthState) {
        state.value = authState
    }
}
