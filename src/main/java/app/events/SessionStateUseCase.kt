package app.events

import app.resources5.FlowTransformer
import com.lantania.auth.SessionManager
import com.lantania.data.repository.user.SingleSignOnInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.model.user.User
import kotlinx.coroutines.flow.Flow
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
            SessionFlowContinuation(0, this@SessionStateUseCase).invoke(this, state)
        }
    }
}
