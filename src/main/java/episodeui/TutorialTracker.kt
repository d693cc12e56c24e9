package episodeui

import app.preferences.PreferenceReader

/**
 * Keeps which one-time tutorials and tooltips were shown: a key never stored counts as still to
 * show, and [track] stores false once it was shown.
 */
class TutorialTracker(val preferences: PreferenceReader) {

    fun track(key: String) {
        preferences.putBoolean(key, false)
    }
}
