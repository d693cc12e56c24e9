/*
 * Wraps three AuthRepository calls as analytics-event actions. The companion picks a subclass from
 * an integer kind. invoke then casts the untyped params to what that subclass expects and runs the
 * repository call on the IO dispatcher.
 */
package auth

import com.lantania.data.repository.auth.AuthRepository
import app.scope.CoroutineConfig
import kotlinx.coroutines.withContext
import domain.AnalyticsEvent

sealed class AuthAction(open val authRepository: AuthRepository) : AnalyticsEvent() {
    class SignIn(override val authRepository: AuthRepository) : AuthAction(authRepository)
    class SignUp(override val authRepository: AuthRepository) : AuthAction(authRepository)
    class ResetPassword(override val authRepository: AuthRepository) : AuthAction(authRepository)

    /**
     * SignIn and ResetPassword need a String, and SignUp needs an EmailPasswordParams; any other
     * params type fails the cast with ClassCastException.
     */
    override suspend fun invoke(params: Any): Any = when(this) {
        is SignIn -> withContext(CoroutineConfig.ioDispatcher) { authRepository.verifyPassword(params as String) }
        is SignUp -> withContext(CoroutineConfig.ioDispatcher) { (params as EmailPasswordParams).let { authRepository.verifyEmail(it.email, it.password) } }
        is ResetPassword -> withContext(CoroutineConfig.ioDispatcher) { authRepository.requestPasswordRecovery(params as String) }
    }

    /**
     * An unknown kind never fails: any value other than 1 or 2, such as 7 or -1, yields
     * ResetPassword.
     */
    companion object {
        /** The graph's form (app/di): 1 signs up (EmailAuthViewModel), 2 signs in, 0 resets the password. */
        operator fun invoke(authRepository: AuthRepository, kind: Int): AuthAction = when (kind) {
            1 -> SignUp(authRepository)
            2 -> SignIn(authRepository)
            else -> ResetPassword(authRepository)
        }
    }
}
