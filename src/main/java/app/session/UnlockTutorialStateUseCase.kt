/*
 * Builds the tutorial unlock state from the live session state and the stored welcome amount.
 * invoke is the typed entry point: it forwards to track and casts the result back to
 * UnlockTutorialState.
 */
package app.session

import app.analytics.AnalyticsEvent
import app.preferences.ThemePreferences
import com.lantania.model.tutorial.UnlockTutorialState
import com.lantania.auth.SessionManager
import app.preferences.PreferenceReader

class UnlockTutorialStateUseCase(
    sessionManager: SessionManager,
    preference: PreferenceReader,
    variant: Int
): AnalyticsEvent() {
    @JvmField
    val sessionManager: SessionManager

    @JvmField
    val preference: PreferenceReader

    init {
        when (variant) {
            1 -> {
                this.sessionManager = sessionManager
                this.preference = preference
            }
            else -> {
                this.sessionManager = sessionManager
                this.preference = preference
            }
        }
    }

    /**
     * value must be Unit: the session state now and the welcome ink amount that the app settings
     * stored ("welcomeCoinAmount", 0 when absent).
     */
    override suspend fun track(value: Any?): Any? {
        // The cast throws ClassCastException for any argument that is not Unit.
        value as Unit
        // Casting preference to ThemePreferences throws if the constructor was given a
        // PreferenceReader of another type.
        return UnlockTutorialState(
            sessionManager.sessionState.value,
            (preference as ThemePreferences).getInt("welcomeCoinAmount", 0)
        )
    }

    suspend operator fun invoke(value: Unit): UnlockTutorialState = track(value) as UnlockTutorialState
}
