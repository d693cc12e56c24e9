package app.params

import android.content.Context
import app.preferences.PreferenceReader
import app.resources5.SuspendingAction
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.data.repository.app.MessageTokenRepository
import com.lantania.data.repository.auth.AuthRepository
import app.preferences.ThemePreferences
import com.google.android.gms.common.GoogleApiAvailability
import com.lantania.extensions.isRequestConflicted
import kotlinx.coroutines.withContext
import startup.LaunchTrigger
import startup.RegistrationTrigger
import startup.SyncTrigger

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
     * value must be a RegistrationTrigger or the cast throws; registration runs on the IO
     * dispatcher and execute waits for it.
     */
    override suspend fun execute(value: Any?) {
        withContext(CoroutineConfig.ioDispatcher) {
            registerMessageToken(this@MessageTokenRegistrar, value as RegistrationTrigger)
        }
    }
}

/**
 * Registers the device (on a launch) and the message token; any exception ends the whole routine
 * silently, and every later step is skipped.
 */
private suspend fun registerMessageToken(registrar: MessageTokenRegistrar, trigger: RegistrationTrigger) {
    val sessionManager = registrar.sessionManager
    val authRepository = registrar.authRepository
    val deviceId = registrar.deviceId
    val preference = registrar.preference as ThemePreferences
    try {
        if (trigger is LaunchTrigger) {
            // A failed read counts as a first launch, so registration is tried again.
            if (preference.getBoolean("firstLaunch", true)) {
                val result = authRepository.registerDevice()
                // A conflict counts as already registered; any other failure retries next launch.
                if (result.isSuccess || result.isRequestConflicted()) {
                    preference.putBoolean("firstLaunch", false)
                }
            }
            // A different stored id is replaced only after the exchange succeeds.
            when (val existingDeviceId = preference.getString("deviceId", null)) {
                null -> preference.putString("deviceId", deviceId)
                deviceId -> Unit
                else -> if (authRepository.exchangeDeviceUuid(existingDeviceId, deviceId).isSuccess) {
                    preference.putString("deviceId", deviceId)
                }
            }
        }
        if (sessionManager.isUserAuthorized) {
            // The flag passed to the sync is true only for a SyncTrigger.
            registrar.startupTask.execute(trigger is SyncTrigger)
        }
        // Only launches check Play Services: without them no token is registered.
        if (trigger is LaunchTrigger &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(registrar.context) != 0
        ) {
            return
        }
        // A missing token is sent as an empty string.
        val token = preference.getString("messageToken", null) ?: ""
        registrar.messageTokenRepository.registerMessageToken(sessionManager.isUserAuthorized, token)
    } catch (e: Exception) {
        // Registration failures are ignored.
    }
}
