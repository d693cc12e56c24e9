/*
 * Exposes the repository's stored session as an eagerly started state flow and answers auth
 * queries from its latest value. That value reads as null, or Unauthorized, until the first
 * emission arrives. Logouts are published as actions on a shared flow for other components to
 * collect. Token changes go back through the repository.
 */
package app.resources5

import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import app.scope.CoroutineConfig
import com.lantania.auth.Session
import com.lantania.auth.SessionAction
import com.lantania.auth.SessionManager
import com.lantania.auth.SessionState
import com.lantania.data.repository.auth.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import java.util.Locale

class SessionManagerImpl(
    private val preference: PreferenceReader,
    private val sessionRepository: SessionRepository
) : SessionManager {

    /**
     * The SupervisorJob stops one failed launch from cancelling the scope and every launch after
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + CoroutineConfig.ioDispatcher)
    private val session = sessionRepository.observeSession()
        .stateIn(scope, SharingStarted.Eagerly, null)

    override val sessionState: StateFlow<SessionState> = session
        .map { if (it == null) SessionState.Unauthorized else SessionState.Authorized(it.userId) }
        .stateIn(scope, SharingStarted.Eagerly, SessionState.Unauthorized)

    // Stream of session-related actions
    override val sessionAction = MutableSharedFlow<SessionAction>()

    init {
        scope.launch {
        }
    }

    /**
     * Returns an empty string when signed out; userId likewise reads 0 then.
     */
    override val authToken: String get() = session.value?.authToken.orEmpty()

    /** The stored session, null when signed out. */
    val currentSession: Session? get() = session.value

    /**
     * Falls back to the device locale's language when no code is stored.
     */
    override var language: String
        get() = PreferenceReader.getPrefString(preference, "languageCode") ?: Locale.getDefault().language
        set(value) {
            (preference as ThemePreferences).putString("languageCode", value)
        }

    override val userId: Long get() = session.value?.userId ?: 0L

    override val isUserAuthorized: Boolean get() = session.value != null

    override fun abandonSession() {
        scope.launch {
            // The session's clean-up (push token, notifications, downloads) runs where the action
            // is collected (AppBadgeManager); the stored session goes here as well, so it is gone
            // even with no collector.
            session.value?.let { sessionAction.emit(SessionAction.Abandon(it)) }
            // This runs after the emit, which suspends until the current collectors take the
            // action, so they still see the session before it is removed.
            sessionRepository.abandonSession()
        }
    }

    override suspend fun updateSession(userId: Long, token: String): Result<Unit> = runCatching {
        sessionRepository.updateSession(userId, token)
        // Wait until a session is present before proceeding
        session.takeWhile { it == null }.collect { }
    }

    override fun validateAuthToken(token: String) {
        scope.launch {
            when {
                // A blank token forces a logout with the current session while signed in, and does
                // nothing while signed out.
                token.isNullOrBlank() -> {
                    if (isUserAuthorized) {
                        // Check if session exists before emitting
                        session.value?.let {
                            sessionAction.emit(SessionAction.ForceLogout(it))
                        }
                    }
                }

                // Only a signed-in user (userId not 0) whose token differs from the stored one
                // triggers a rewrite; an equal token is ignored.
                userId != 0L &&
                        token != authToken -> {
                    // Token needs refresh
                    sessionRepository.updateSession(userId, token)
                }
            }
        }
    }
}
