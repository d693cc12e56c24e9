package app.resources5

import com.lantania.auth.Session
import com.lantania.auth.SessionAction

/**
 * Coroutine task that abandons the current [Session] when executed and the user is authorized.
 */
class SessionAbandonCoroutine (
    private val owner: SessionManagerImpl
) {

    /**
     * Emits nothing when there is no current session or the user is not authorized.
     */
    suspend fun run() {
        val session: Session? = owner.currentSession
        if (session != null && owner.isUserAuthorized) {
            owner.sessionAction.emit(SessionAction.Abandon(session))
        }
    }
}
