package temporal

import ads3.AdRouter
import app.preferences.PreferenceReader
import com.lantania.auth.SessionManager

/**
 * The application graph as the start-up initializers reach it through EntryPoints.get: the
 * session. (PreferenceInitializer and TiaraInitializer also read authenticatorProvider, the app's
 * PreferenceReader, which AppComponent already serves: it joins this interface once
 * app.preferences.PreferenceReader is in the build.)
 */
interface AppComponentEntryPoint {
    val sessionManagerProvider: SessionManager
    val authenticatorProvider: PreferenceReader
    /** The app's ad manager, as AdsInitializer reads it. */
    val adManagerProvider: AdRouter
}
