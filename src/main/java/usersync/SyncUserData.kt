package usersync

import com.lantania.auth.SessionManager
import com.lantania.data.repository.user.UserRepository

/**
 * Refreshes the signed-in user's cached data from the server once the app has started
 * (AppInitLambda, mode 1). Nothing is done without a session.
 */
class SyncUserData(
    private val sessionManager: SessionManager,
    private val userRepository: UserRepository
) {
    suspend fun execute(params: SyncUserDataParams): Result<Unit> {
        if (!sessionManager.isUserAuthorized) return Result.success(Unit)
        return userRepository.getUser(sessionManager.userId, useCacheOnly = false, forceUpdate = true).map { }
    }
}
