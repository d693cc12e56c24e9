/*
 * Converts typed values to and from JSON text using AppServiceLocator.json(), in pairs for entity
 * lists, strings, a genre, a string-to-Long map and JSON objects. The from methods turn a null
 * value into null text; the list and map readers turn null text or JSON null into an empty
 * collection, while toJsonObject returns null and toGenre throws. Malformed text is not caught, so
 * it fails with the decoder's exception.
 */
package com.lantania.data.db.converter

import com.lantania.data.db.entity.legacy.GenreEntity
import com.lantania.data.db.entity.legacy.SeriesEntity
import com.lantania.data.db.entity.legacy.UserEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import serialization.AppServiceLocator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class Converters {
    fun fromSeriesList(series: List<SeriesEntity>?): String? {
        return if (series != null)
            AppServiceLocator.json().encodeToString(
                ListSerializer(SeriesEntity.serializer()),
                series
            )
        else null
    }

    fun toSeriesList(raw: String?): List<SeriesEntity> {
        // raw ?: return exits early with an empty list for a null column; the nullable serializer
        // decodes the text null to null, which also becomes empty, as does "[]".
        return AppServiceLocator.json().decodeFromString<List<SeriesEntity>?>(ListSerializer(SeriesEntity.serializer()).nullable, raw ?: return emptyList()) ?: emptyList()
    }

    fun fromUserList(users: List<UserEntity>?): String? {
        return if (users != null)
            AppServiceLocator.json().encodeToString(
                ListSerializer(UserEntity.serializer()), users
            )
        else null
    }

    fun toUserList(raw: String?): List<UserEntity> {
        return AppServiceLocator.json().decodeFromString<List<UserEntity>?>(ListSerializer(UserEntity.serializer()).nullable, raw ?: return emptyList()) ?: emptyList()
    }

    fun fromStringList(value: List<String>?): String? {
        return if (value != null)
            AppServiceLocator.json().encodeToString(
                ListSerializer(String.serializer()), value
            )
        else null
    }

    fun toStringList(raw: String?): List<String> {
        return if (raw != null)
            AppServiceLocator.json().decodeFromString<List<String>?>(ListSerializer(String.serializer()).nullable, raw)
                ?: emptyList()
        else emptyList()
    }

    @Throws(IllegalAccessException::class)
    fun toGenre(raw: String?): GenreEntity {
        return raw?.let {
            AppServiceLocator.json().decodeFromString<GenreEntity?>(GenreEntity.serializer().nullable, it)
        }
            ?: throw IllegalAccessException()
    }

    fun fromGenre(genre: GenreEntity?): String? {
        return genre?.let {
            AppServiceLocator.json().encodeToString(
                GenreEntity.serializer(),
                it
            )
        }
    }

    /**
     * Null text or JSON null yields a new empty HashMap; {"a":3} decodes to a map of a to 3L.
     */
    fun toMap(raw: String?): Map<String, Long> {
        return raw?.let {
            AppServiceLocator.json().decodeFromString<Map<String, Long>?>(MapSerializer(String.serializer(), Long.serializer()).nullable, it)
        } ?: HashMap()
    }

    fun fromMap(value: Map<String, Long>?): String? {
        return if (value != null)
            AppServiceLocator.json().encodeToString(
                MapSerializer(String.serializer(), Long.serializer()),
                value
            )
        else null
    }

    /**
     * Unlike the list readers, this passes nulls through: null text and JSON null both return
     * null.
     */
    fun toJsonObject(raw: String?): JsonObject? {
        return if (raw != null) AppServiceLocator.json().decodeFromString<JsonObject?>(JsonObject.serializer().nullable, raw) else null
    }

    fun fromJsonObject(value: JsonObject?): String? {
        return if (value != null)
            AppServiceLocator.json()
                .encodeToString(JsonObject.serializer(), value)
        else null
    }

    fun toJsonObjectList(raw: String?): List<JsonObject> {
        return raw?.let {
            AppServiceLocator.json().decodeFromString<List<JsonObject>?>(ListSerializer(JsonObject.serializer()).nullable, it)
        }
            ?: emptyList()
    }

    /**
     * Accepts any JsonElement, while toJsonObjectList reads each element back as a JsonObject.
     */
    fun fromJsonObjectList(value: List<JsonElement>?): String? {
        return value?.let {
            AppServiceLocator.json().encodeToString(ListSerializer(JsonElement.serializer()),
                it
            )
        }
    }
}
