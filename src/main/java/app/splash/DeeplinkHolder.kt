package app.splash

import android.net.Uri

/**
 * The screen that keeps the deep link to open after app init: SplashActivity. The deferred-link
 * preference listener (app.preferences.PreferenceChangeListener) writes it.
 */
interface DeeplinkHolder {
    var deeplinkUri: Uri?
}
