/*
 * Deletes the signed-in user's account inside runCatching, so any thrown error becomes a failed
 * Result. It checks authorization, fetches the user again, verifies the password if the account
 * has one, clears local user data, deletes the user on the server and then abandons the session.
 * The steps stop at the first failure, so a failed server delete leaves local data cleared but the
 * session kept.
 */
package auth

import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesAuthUseCase
import app.coroutines.SeriesToggleUseCase
import com.lantania.data.TapasCode
import com.lantania.data.repository.auth.AuthRepository
import com.lantania.model.user.User
import com.lantania.exception.ApiException
import com.lantania.exception.InvalidPasswordException
import com.lantania.exception.PasswordRequiredException
import com.lantania.exception.UnauthorizedAccessException

class DeleteAccountAction(
    private val dependencies: SeriesToggleUseCase,
    private val params: DeleteAccountParams
) {
    suspend fun run() = runCatching {
        val sessionManager = dependencies.sessionManager
        if (!sessionManager.isUserAuthorized) throw UnauthorizedAccessException()

        // The user use case (kind 1) looks the signed-in user up anew.
        val userInfo = (dependencies.analyticsHelper as RepositoryUseCase).execute(sessionManager.userId).getOrThrow() as User

        if (userInfo.hasCurrentPassword) {
            // An empty password counts as missing.
            if (params.password.isNullOrEmpty()) throw PasswordRequiredException()
            (dependencies.repository as AuthAction).run(params.password).exceptionOrNull()?.let {
                // The password check's ERROR_VALID API error becomes InvalidPasswordException; any
                // other failure is rethrown unchanged.
                if (it is ApiException && it.error.code == TapasCode.ERROR_VALID) throw InvalidPasswordException()
                throw it
            }
        }

        // ConfirmParams(true) makes existing downloads get cleared instead of failing with
        // DownloadedContentExistException.
        ClearUserDataAction(dependencies.seriesRepository as SeriesAuthUseCase, ConfirmParams(true)).run().getOrThrow()
        (dependencies.stateSource as AuthRepository).deleteUser(userInfo.id).getOrThrow()
        sessionManager.abandonSession()
    }
}
