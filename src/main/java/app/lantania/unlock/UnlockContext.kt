/*
 * Groups the session manager and three collaborators that setEnvironment needs to clear data and
 * switch environments.
 */
package app.lantania.unlock

import com.lantania.auth.SessionManager

import usecase.AuthUseCase
import usecase.SingleSignOnUseCase

class UnlockContext(
    val sessionManager: SessionManager,
    val deferredAction: UserDataViewModel,
    val rewardSource: AuthUseCase,
    val progressSource: SingleSignOnUseCase,
)
