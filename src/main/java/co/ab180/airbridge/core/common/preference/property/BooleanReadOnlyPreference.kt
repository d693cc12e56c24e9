/*
 * Lets a Kotlin property delegate to one boolean SharedPreferences key, reading it again on each
 * access.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal open class BooleanReadOnlyPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Boolean
) : ReadOnlyProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        // A missing key yields defaultValue; nothing is cached here.
        return preferences.getBoolean(key, defaultValue)
    }
}
