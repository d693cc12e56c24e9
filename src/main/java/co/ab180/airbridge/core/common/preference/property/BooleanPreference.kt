/*
 * Adds writing to the read-only boolean delegate, so a property backed by it reads a stored flag
 * with a default and saves each assignment to SharedPreferences.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    defaultValue: Boolean
) : BooleanReadOnlyPreference(preferences, key, defaultValue), ReadWriteProperty<Any?, Boolean> {
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
