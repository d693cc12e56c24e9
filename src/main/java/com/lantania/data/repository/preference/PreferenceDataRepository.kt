/*
 * Typed reads and writes over Android SharedPreferences. Each reader catches any exception, such
 * as a value stored under another type, and returns the given default instead. Values that are not
 * Int, Float, Long, Boolean or String are stored as JSON through TapasGson.forApp() and parsed
 * back with a reflective Type.
 */
package com.lantania.data.repository.preference

import android.content.SharedPreferences
import com.lantania.extensions.TapasGson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.lang.reflect.Type

class PreferenceDataRepository(private val preference: SharedPreferences) : PreferenceRepository {

    override fun readBoolean(key: String, defValue: Boolean) = try {
        preference.getBoolean(key, defValue)
    } catch (ex: Exception) {
        defValue
    }

    fun readFloat(key: String, defValue: Float) = try {
        preference.getFloat(key, defValue)
    } catch (ex: Exception) {
        defValue
    }

    override fun readInt(key: String, defValue: Int) = try {
        preference.getInt(key, defValue)
    } catch (ex: Exception) {
        defValue
    }

    /**
     * A missing key or JSON that cannot be parsed yields defValue; type is that of one item. Only
     * this reader logs the failure.
     */
    override fun <T> readListType(key: String, type: Type, defValue: List<T>): List<T> = try {
        preference.getString(key, null)
            ?.let {
                // The target type is built as ArrayList of the item type, so for type String Gson
                // parses into ArrayList<String> and knows each item's type.
                TapasGson.forApp()
                    .fromJson(it, TypeToken.getParameterized(ArrayList::class.java, type).type)
                        as List<T>
            } ?: defValue
    } catch (ex: Exception) {
        Timber.e(ex)
        defValue
    }

    override fun readLong(key: String, defValue: Long) = try {
        preference.getLong(key, defValue)
    } catch (ex: Exception) {
        defValue
    }

    override fun readString(key: String, defValue: String?) = try {
        preference.getString(key, defValue)
    } catch (ex: Exception) {
        defValue
    }

    /**
     * Here type describes the whole stored value, unlike readListType; a missing key returns
     * defValue without any parsing.
     */
    override fun <T> readType(key: String, type: Type, defValue: T): T = try {
        val json = preference.getString(key, null)
        if (json != null) TapasGson.forApp().fromJson(json, type) else defValue
    } catch (ex: Exception) {
        defValue
    }

    override fun <T : Any> write(key: String, value: T) {
        // All puts share one editor, and apply() updates memory at once and writes to disk later,
        // so write returns without waiting.
        with(preference.edit()) {
            // Branches are tried in order; for example a List value reaches else and is saved as
            // its JSON string, which readType or readListType can read back.
            when (value) {
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                else -> putString(key, TapasGson.forApp().toJson(value, value::class.java))
            }
            apply()
        }
    }
}
