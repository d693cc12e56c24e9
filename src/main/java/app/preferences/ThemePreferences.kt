/*
 * Reads and writes app preferences through one SharedPreferences and turns the stored theme choice
 * into an AppCompat night mode. Each getter returns its default when the read throws, for example
 * when the key holds a value of another type. Each put goes through the core-ktx edit block, which
 * applies the change asynchronously.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import app.di.ThemeMode
import app.resources.R

class ThemePreferences(
    val context: Context,
    @JvmField val preferences: SharedPreferences
) : PreferenceReader {
    val delegate = PreferenceChangeListener(this, 0)

    /**
     * A stored value matching neither the dark nor the light string, including the system default,
     * maps to SYSTEM.
     */
    val themeMode: ThemeMode
        get() = when (preferences.getString(
            "theme",
            context.getString(R.string.pref_ui_mode_system_value)
        )!!) {
            context.getString(R.string.pref_ui_mode_dark_value) -> ThemeMode.DARK
            context.getString(R.string.pref_ui_mode_light_value) -> ThemeMode.LIGHT
            else -> ThemeMode.SYSTEM
        }

    override fun getBoolean(key: String?, defaultValue: Boolean): Boolean =
        try {
            preferences.getBoolean(key, defaultValue)
        } catch (e: Exception) {
            defaultValue
        }

    fun getInt(key: String?, defaultValue: Int): Int =
        try {
            preferences.getInt(key, defaultValue)
        } catch (e: Exception) {
            defaultValue
        }

    /**
     * The value comes before the key here and in putInt and putLong, unlike in the other methods.
     */
    override fun getLong(defaultValue: Long, key: String?): Long =
        try {
            preferences.getLong(key, defaultValue)
        } catch (e: Exception) {
            defaultValue
        }

    override fun getString(key: String, defaultValue: String?): String? =
        try {
            preferences.getString(key, defaultValue)
        } catch (e: Exception) {
            defaultValue
        }

    /**
     * LIGHT and DARK force a night mode app-wide; any other value follows the system setting. Call
     * this again after the theme preference changes.
     */
    fun applyNightMode() {
        AppCompatDelegate.setDefaultNightMode(
            when (themeMode) {
                ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    override fun putBoolean(key: String?, value: Boolean) {
        preferences.edit { putBoolean(key, value) }
    }

    fun putInt(value: Int, key: String?) {
        preferences.edit { putInt(key, value) }
    }

    override fun putLong(value: Long, key: String?) {
        preferences.edit { putLong(key, value) }
    }

    override fun putString(key: String, value: String?) {
        preferences.edit { putString(key, value) }
    }
}
