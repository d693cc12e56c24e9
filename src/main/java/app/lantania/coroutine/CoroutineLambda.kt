/*
 * Builds a tutorial unlock state from the first session state and a stored coin amount, and saves
 * a push message token and forwards it to a repository. Both paths wrap their work in runCatching,
 * so errors reach callers as a failed Result.
 */
package app.lantania.coroutine

import com.lantania.auth.SessionManager
import com.lantania.auth.SessionState
import com.lantania.data.repository.app.MessageTokenRepository
import com.lantania.model.tutorial.UnlockTutorialState
import kotlinx.coroutines.flow.first
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences

internal class CoroutineLambda(
    private val sessionManager: SessionManager,
    private val preference: PreferenceReader,
) {

    /**
     * Only the first emitted session state is read, and coins stay 0 unless that state is
     * Authorized.
     */
    suspend operator fun invoke(): Result<UnlockTutorialState> = runCatching {
        val state = sessionManager.sessionState.first()
        var coins = 0
        if (state is SessionState.Authorized) {
            // A failed cast or read falls back to 0 coins instead of failing the Result.
            coins = try {
                (preference as ThemePreferences).preferences.getInt("welcomeCoinAmount", 0)
            } catch (e: Exception) {
                0
            }
        }
        UnlockTutorialState(state, coins)
    }
}

suspend fun updateMessageToken(
    preference: PreferenceReader,
    messageToken: String,
    messageTokenRepository: MessageTokenRepository,
    sessionManager: SessionManager
) = runCatching {
    val isAuthorized = sessionManager.isUserAuthorized
    if (!isAuthorized) {
        // If the preference cannot be read, the default is first launch, so guests are blocked.
        val firstLaunch = try {
            (preference as ThemePreferences).preferences.getBoolean("firstLaunch", true)
        } catch (e: Exception) {
            true
        }
        // Guests may not register a token until the first launch is over
        if (firstLaunch) {
            // runCatching turns this into a failed Result, so the token is neither saved nor sent.
            throw IllegalAccessException()
        }
    }

    // The token is saved before the repository call, so it stays saved even if that call fails.
    preference.putString("messageToken", messageToken)
    messageTokenRepository.updateMessageToken(isAuthorized, messageToken)
}
