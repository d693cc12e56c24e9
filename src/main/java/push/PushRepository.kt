package push

import android.content.Context
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.MessageTokenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The push token of the messaging service (TapasMessagingService.onNewToken): a new token is kept
 * as the "messageToken" preference, which the start's device registration sends, and is sent to
 * the server at once.
 */
class PushRepository(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val preference: PreferenceReader,
    private val messageTokenRepository: MessageTokenRepository
) {
    fun savePushToken(token: String): Flow<Result<Any>> = flow {
        (preference as ThemePreferences).putString("messageToken", token)
        emit(messageTokenRepository.updateMessageToken(sessionManager.isUserAuthorized, token))
    }
}
