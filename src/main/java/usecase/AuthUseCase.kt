package usecase

import app.coroutines.SeriesAuthUseCase
import auth.AuthStateManager
import auth.ClearDataParams
import auth.ClearUserDataAction
import auth.ConfirmParams
import com.lantania.auth.SessionManager
import com.lantania.data.repository.auth.AuthRepository
import com.lantania.model.auth.AuthState

/**
 * Logs the user out: clears the stored user data (downloads only when the user confirmed it),
 * tells the server and abandons the session.
 */
class AuthUseCase(
    private val authStateManager: AuthStateManager,
    private val sessionManager: SessionManager,
    private val authRepository: AuthRepository,
    private val episodeUseCase: SeriesAuthUseCase,
    private val singleSignOnUseCase: SingleSignOnUseCase
) {

    /**
     * Fails with DownloadedContentExistException, leaving the user signed in, when downloads exist
     * and [ClearDataParams.isClearDataConfirmed] is false.
     */
    suspend fun execute(params: ClearDataParams): Result<Unit> = runCatching {
        ClearUserDataAction(episodeUseCase, ConfirmParams(params.isClearDataConfirmed)).run().getOrThrow()
        // The local log-out goes on even when the server can't be reached.
        authRepository.requestLogout()
        sessionManager.abandonSession()
        authStateManager.update(AuthState.LOGGED_OUT)
    }

    /** The log-out when the server ends the session (SessionAction.ForceLogout); its result is dropped. */
    suspend fun forceLogout(params: ClearDataParams) {
        execute(params)
    }
}
