package app.params

import android.content.Context
import app.preferences.PreferenceReader
import app.resources5.SuspendingAction
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.MessageTokenRepository
import com.lantania.data.repository.auth.AuthRepository
import kotlinx.coroutines.withContext

class MessageTokenRegistrar(
    val context: Context,
    val deviceId: String,
    val sessionManager: SessionManager,
    val preference: PreferenceReader,
    val authRepository: AuthRepository,
    val messageTokenRepository: MessageTokenRepository,
    val startupTask: StartupTask
) : SuspendingAction() {

    /**
     * value must be an ApplicationComponent or the cast throws; registration runs on the IO
     * dispatcher and execute waits for it.
     */
    override suspend fun execute(value: Any?) {
        withContext(CoroutineConfig.ioDispatcher) {
            registerMessageToken(this@MessageTokenRegistrar, value as ApplicationComponent)
        }
    }
}
