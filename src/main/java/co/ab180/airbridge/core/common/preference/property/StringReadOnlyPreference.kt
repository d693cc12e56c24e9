/*
 * Backs a read-only String property with one SharedPreferences key.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal open class StringReadOnlyPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String
) : ReadOnlyProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        // getString may return null, so the elvis keeps the property non-null by using
        // defaultValue again.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }
}
