package com.lantania.data.db.converter

import com.lantania.data.db.entity.legacy.GenreEntity
import com.lantania.data.db.entity.legacy.SeriesEntity
import com.lantania.data.db.entity.legacy.UserEntity
import locator.AppServiceLocator
import vz.d_2
import vz.e0_2
import vz.n1_2
import vz.p0_2
import wz.z_2

/**
 * The from* functions turn null into null, while most to* functions turn null into an empty value.
 * Stored null lists therefore read back as empty lists, not null.
 */
class Converters {
    fun fromSeriesList(series: List<SeriesEntity>?): String? {
        return if (series != null)
            AppServiceLocator.json().encode(
                d_2<SeriesEntity>(SeriesEntity.serializer(), 0),
                series
            )
        else null
    }

    /**
     * A null column gives an empty list without decoding, and a decode that yields null is also
     * mapped to empty.
     */
    fun toSeriesList(raw: String?): List<SeriesEntity> {
        return AppServiceLocator.json().decode<List<SeriesEntity>?>(
            raw ?: return emptyList(), rx.d_2.m(
                d_2<SeriesEntity>(
                    SeriesEntity.serializer(), 0
                )
            )
        ) ?: emptyList()
    }

    fun fromUserList(users: List<UserEntity>?): String? {
        return if (users != null)
            AppServiceLocator.json().encode(
                d_2<UserEntity>(
                    UserEntity.serializer(), 0
                ), users
            )
        else null
    }

    fun toUserList(raw: String?): List<UserEntity> {
        return AppServiceLocator.json().decode<List<UserEntity>?>(
            raw ?: return emptyList(),
            rx.d_2.m(d_2<UserEntity>(UserEntity.serializer(), 0))
        ) ?: emptyList()
    }

    fun fromStringList(value: List<String>?): String? {
        return if (value != null)
            AppServiceLocator.json().encode(
                d_2<String>(n1_2.a, 0), value
            )
        else null
    }

    /**
     * Unlike fromStringList, null raw text gives an empty list, never null.
     */
    fun toStringList(raw: String?): List<String> {
        return if (raw != null)
            AppServiceLocator.json().decode<List<String>?>(
                raw,
                rx.d_2.m(d_2<String>(n1_2.a, 0))
            )
                ?: emptyList()
        else emptyList()
    }

    /**
     * Genre has no empty fallback. Null raw text, or a decode that yields null, throws
     * IllegalAccessException.
     */
    @Throws(IllegalAccessException::class)
    fun toGenre(raw: String?): GenreEntity {
        return raw?.let {
            AppServiceLocator.json().decode<GenreEntity?>(
                it,
                rx.d_2.m(GenreEntity.serializer())
            )
        }
            ?: throw IllegalAccessException()
    }

    /**
     * Null stays null here, so a null genre written by this function throws when read back through
     * toGenre.
     */
    fun fromGenre(genre: GenreEntity?): String? {
        return genre?.let {
            AppServiceLocator.json().encode(
                GenreEntity.serializer(),
                it
            )
        }
    }

    /**
     * Null raw text gives a new empty HashMap, so callers always receive a non-null map. Example:
     * null reads back as {}.
     */
    fun toMap(raw: String?): Map<String, Long> {
        return raw?.let {
            AppServiceLocator.json().decode<Map<String, Long>?>(
                it,
                rx.d_2.m(
                    e0_2(
                        n1_2.a,
                        p0_2.a,
                        1
                    )
                )
            )
        } ?: HashMap()
    }

    fun fromMap(value: Map<String, Long>?): String? {
        return if (value != null)
            AppServiceLocator.json().encode(
                e0_2(n1_2.a, p0_2.a, 1),
                value
            )
        else null
    }

    /**
     * Null is kept in both directions here, unlike the list converters.
     */
    fun toJsonObject(raw: String?): z_2? {
        return if (raw != null) AppServiceLocator.json().decode<z_2?>(
            raw, rx.d_2.m(
                z_2.serializer()
            )
        ) else null
    }

    fun fromJsonObject(value: z_2?): String? {
        return if (value != null)
            AppServiceLocator.json()
                .encode(z_2.serializer(), value)
        else null
    }

    fun toJsonObjectList(raw: String?): List<z_2> {
        return raw?.let {
            AppServiceLocator.json().decode<List<z_2>?>(
                it,
                rx.d_2.m(
                    d_2(
                        z_2.serializer(), 0
                    )
                )
            )
        }
            ?: emptyList()
    }

    fun fromJsonObjectList(value: List<z_2>?): String? {
        return value?.let {
            AppServiceLocator.json().encode(d_2<z_2>(
                z_2.serializer(), 0),
                it
            )
        }
    }
}
