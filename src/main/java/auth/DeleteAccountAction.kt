package auth

import app.coroutines.SeriesToggleUseCase
import app.events.ItemParams
import com.lantania.exception.ApiException
import com.lantania.exception.InvalidPasswordException
import com.lantania.exception.PasswordRequiredException
import com.lantania.exception.UnauthorizedAccessException

class DeleteAccountAction(
    private val dependencies: SeriesToggleUseCase,
    private val params: DeleteAccountParams
) {
    /**
     * Every exception below, including getOrThrow failures, is returned as a failure.
     */
    suspend fun run() = runCatching {
        val sessionManager = dependencies.sessionManager
        if (!sessionManager.isUserAuthorized) throw UnauthorizedAccessException()

        val userInfo = dependencies.analyticsHelper.execute(
            ItemParams(sessionManager.userId, 6)
        ).getOrThrow()

        // The password check runs only for accounts that have a current password.
        if (userInfo.hasCurrentPassword) {
            if (params.password.isNullOrEmpty()) throw PasswordRequiredException()
            dependencies.repository.run(params.password).exceptionOrNull()?.let {
                // Only a 400 ApiException means a wrong password; other errors pass unchanged.
                if (it is ApiException && it.error.code == 400) throw InvalidPasswordException()
                throw it
            }
        }

        // Runs with confirmation true; a failure here stops the delete call.
        dependencies.seriesRepository.execute(ConfirmParams(true)).getOrThrow()
        dependencies.stateSource.deleteUser(userInfo.id).getOrThrow()
        // The session is dropped only after the user delete succeeds.
        sessionManager.abandonSession()
    }
}
