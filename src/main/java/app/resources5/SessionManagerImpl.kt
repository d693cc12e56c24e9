package app.resources5

import app.preferences.PreferenceReader
import app.scope.CoroutineConfig
import com.lantania.auth.Session
import com.lantania.auth.SessionAction
import com.lantania.auth.SessionManager
import com.lantania.data.repository.auth.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import java.util.Locale

class SessionManagerImpl(
    private val preference: PreferenceReader,
    private val sessionRepository: SessionRepository
) : SessionManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later validateAuthToken
     * and abandonSession calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + CoroutineConfig.ioDispatcher)
    /**
     * Collection starts at construction, but the value stays null until the repository emits, so
     * token, user id and authorization read as absent until then.
     */
    private val sessionState = sessionRepository.observeSession()
        .stateIn(scope, SharingStarted.Eagerly, null)

    // Stream of session-related actions
    private val sessionAction = MutableSharedFlow<SessionAction>()

    init {
        scope.launch {
        }
    }

    override fun getAuthToken(): String? = sessionState.value?.authToken

    /**
     * A stored language code wins; without one, the device locale's language is used.
     */
    override fun getLanguage(): String = preference.getString(
        key = "languageCode",
        default = null
    ) ?: Locale.getDefault().language

    override fun getSessionAction(): Flow<SessionAction> = sessionAction

    override fun getSessionState(): Flow<Session?> = sessionState
    /**
     * 0 stands for "no session".
     */
    override fun getUserId(): Long = sessionState.value?.userId ?: 0L

    override fun isUserAuthorized(): Boolean = sessionState.value != null

    override fun abandonSession() {
        scope.launch {
        }
    }

    override fun setLanguage(value: String) {
        preference["languageCode"] = value
    }

    /**
     * Failures are returned in the Result rather than thrown. The call suspends until the state
     * holds a non-null session and never returns if none arrives.
     */
    override suspend fun updateSession(userId: Long, token: String): Result<Unit> = runCatching {
        sessionRepository.updateSession(userId, token)
        // Wait until a session is present before proceeding
        getSessionState().takeWhile { it == null }.collect { }
    }

    override fun validateAuthToken(token: String?) {
        // A null or blank token logs out a signed-in user; otherwise a changed token for a known
        // user is stored.
        scope.launch {
            when {
                token.isNullOrBlank() -> {
                    if (isUserAuthorized()) {
                        // Check if session exists before emitting
                        sessionState.value?.let {
                            // The flow has no replay, so with no collector the action is dropped.
                            sessionAction.emit(SessionAction.ForceLogout(it))
                        }
                    }
                }

                getUserId() != 0L &&
                        token != getAuthToken() -> {
                    // Token needs refresh
                    sessionRepository.updateSession(getUserId(), token)
                }
            }
        }
    }
}
