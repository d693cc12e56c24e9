package preference

import app.preferences.PreferenceReader

/**
 * The app preferences (reader, graph id 2) under the names MainActivity, its view model and the
 * use-case continuations call: reads with a default, writes, and whether the what's-new dialog is
 * still due for this version (the dialog's "got it" stores the version under "whatsNew").
 */
class PreferenceHelper(val reader: PreferenceReader) {

    fun getString(key: String, defaultValue: String?): String? = reader.getString(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) = reader.putBoolean(key, value)

    /** Takes the value first and the key second, as ThemePreferences.putLong does. */
    fun setLong(value: Long, key: String) = reader.putLong(key, value)

    fun shouldShowWhatsNew(): Boolean = reader.getString("whatsNew", null) != "7.13.1"
}
