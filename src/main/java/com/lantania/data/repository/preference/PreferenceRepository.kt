package com.lantania.data.repository.preference

import java.lang.reflect.Type

/**
 * Typed reads and writes of the app's preferences: each read gives defValue when the key is
 * missing or can't be read; other types than the primitives and String are kept as JSON.
 */
interface PreferenceRepository {

    fun readBoolean(key: String, defValue: Boolean): Boolean

    fun readInt(key: String, defValue: Int): Int

    fun readLong(key: String, defValue: Long): Long

    fun readString(key: String, defValue: String?): String?

    fun <T> readListType(key: String, type: Type, defValue: List<T>): List<T>

    fun <T> readType(key: String, type: Type, defValue: T): T

    fun <T : Any> write(key: String, value: T)
}
