package flags

import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import com.lantania.data.TapasKeyChain

/**
 * The one-time features and tips (coach marks, the download tip, the first-episodes sort order):
 * a key that was never stored counts as enabled, and the screen stores false once it was shown.
 * The view model component sets [preference] before handing the flags out.
 */
class FeatureFlags {

    lateinit var preference: PreferenceReader

    val preferences: PreferenceReader
        get() = preference

    fun isEnabled(key: String): Boolean = (preference as ThemePreferences).getBoolean(key, true)

    /** The series screen's subscribe tooltip is still to be shown. */
    fun isSubscribeTooltipOn(): Boolean = isEnabled(TapasKeyChain.SUBSCRIBE_TOOLTIP)

    /** How many times the series tooltip has been shown (ViewEventHandler counts it up). */
    fun seriesTooltipShownCount(): Int =
        (preference as ThemePreferences).getInt(TapasKeyChain.KEY_TOOLTIP_SERIES_SHOWN_CNT, 0)
}
