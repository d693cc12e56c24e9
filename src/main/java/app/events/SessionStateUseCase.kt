package app.events

import app.resources5.FlowTransformer
import com.lantania.auth.SessionManager
import com.lantania.auth.SessionState
import com.lantania.data.repository.user.SingleSignOnInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.model.user.SingleSignOnInfo
import com.lantania.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SessionStateUseCase(
    val sessionManager: SessionManager,
    val userRepository: UserRepository,
    val ssoRepository: SingleSignOnInfoRepository,
) : FlowTransformer<Unit, User>() {
    /**
     * transformLatest cancels the stream for the previous state when a new one arrives, so signing
     * out stops following the old user.
     */
    override fun createFlow(params: Unit): Flow<User> {
        return this.sessionManager.sessionState.transformLatest { state ->
            // SessionFlowContinuation's kind 0: follows the signed-in user, or emits the unknown
            // user when signed out.
            when (state) {
                is SessionState.Authorized -> emitAll(
                    userRepository.observeUser(state.userId).filterNotNull().map { withSingleSignOn(it) }
                )
                SessionState.Unauthorized -> UnknownUserEmitter().emitUnknown(this)
            }
        }
    }

    /**
     * The user with the provider it signed in with, when the stored single sign-on info is this
     * user's.
     */
    suspend fun withSingleSignOn(user: User): User {
        val info = ssoRepository.getSingleSignOnInfo().getOrNull() as? SingleSignOnInfo
        return if (info != null && info.userId == user.id) user.copy(ssoProvider = info.ssoProvider) else user
    }
}
