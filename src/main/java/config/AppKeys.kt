package config

/**
 * The app's keys for outside services, as the start-up initializers read them. The Adjust app
 * token is a placeholder here (as in com.lantania.init.AdjustInitializer).
 */
class AppKeys private constructor() {
    fun adjustToken(): String = "YOUR_ADJUST_APP_TOKEN"

    companion object {
        private val instance = AppKeys()

        @JvmStatic
        fun instance(): AppKeys = instance
    }
}
