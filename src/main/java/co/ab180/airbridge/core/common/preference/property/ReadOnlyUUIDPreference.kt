/*
 * Supplies a String property holding a UUID kept under one key; the first read, or any read of
 * text that does not parse, stores a fresh random one.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.SharedPreferences
import java.util.UUID
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ReadOnlyUUIDPreference(
    private val preferences: SharedPreferences,
    private val key: String
) : ReadWriteProperty<Any?, String> {
    private fun isValidUUID(uuid: String): Boolean {
        return try {
            UUID.fromString(uuid)
            true
        } catch (exception: IllegalArgumentException) {
            false
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): String {
        var uuid = preferences.getString(key, "")!!

        // An empty string also fails parsing; a stored "abc" likewise fails, so it is replaced and
        // the new value is persisted and returned.
        if (uuid.isEmpty() or !isValidUUID(uuid)) {
            uuid = UUID.randomUUID().toString()
            preferences.edit().putString(key, uuid).apply()
        }

        return uuid
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
        // Assignments through this delegate always throw.
        throw UnsupportedOperationException()
    }
}
