package preference

import app.preferences.PreferenceReader
import com.lantania.data.BuildConfig
import com.lantania.data.TapasKeyChain

/**
 * The app preferences (reader, graph id 2) under the names MainActivity, its view model and the
 * use-case continuations call: reads with a default, writes, and whether the what's-new dialog is
 * due (the dialog's "got it" stores the version under "whatsNew").
 */
class PreferenceHelper(val reader: PreferenceReader) {

    fun getString(key: String, defaultValue: String?): String? = reader.getString(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) = reader.putBoolean(key, value)

    /** Takes the value first and the key second, as ThemePreferences.putLong does. */
    fun setLong(value: Long, key: String) = reader.putLong(key, value)

    /** Due only in the what's-new version (TapasKeyChain.VERSION_WHATS_NEW) until its "got it", as OldPreferenceHelper.showWhatsNew. */
    fun shouldShowWhatsNew(): Boolean = BuildConfig.VERSION_NAME.contains(TapasKeyChain.VERSION_WHATS_NEW) &&
        !BuildConfig.VERSION_NAME.contains(reader.getString(TapasKeyChain.KEY_WHATS_NEW, null) ?: "3.0.0")
}
