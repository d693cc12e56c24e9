/*
 * Adds saving to the read-only string delegate: assignments store the value under the same key,
 * and reads fall back to default when it is missing.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StringPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    val default: String
) : StringReadOnlyPreference(preferences, key, default), ReadWriteProperty<Any?, String> {
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
