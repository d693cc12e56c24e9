package app.session

import account.settings.AnalyticsEvent
import com.lantania.auth.SessionManager
import app.preferences.PreferenceReader

class SessionState2(
    sessionManager: SessionManager,
    preference: PreferenceReader,
    variant: Int
): AnalyticsEvent() {
    @JvmField
    val sessionManager: SessionManager

    @JvmField
    val preference: PreferenceReader

    /**
     * Both branches assign the same arguments, so every variant value leaves the fields holding
     * the passed sessionManager and preference.
     */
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
}
