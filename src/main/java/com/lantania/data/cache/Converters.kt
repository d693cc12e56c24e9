/*
 * Converts Room column values to and from their stored form: most structured types become JSON
 * text through the shared jsonParser(), Date values become epoch milliseconds, and OffsetDateTime
 * goes through mapToDateTime and toUTCString. Each type has a from/to pair that Room matches by
 * parameter and return type, so a reader's return type must match the entity field type exactly.
 * Null handling differs from pair to pair: some readers turn a null column into an empty
 * collection, while others keep null.
 */
package com.lantania.data.cache

import androidx.room.TypeConverter
import com.lantania.data.api.model.layout.BadgeApiData
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.model.ImageEntity
import com.lantania.data.model.PaginationEntity
import com.lantania.data.model.browse.TagItemEntity
import com.lantania.data.model.genre.GenreEntity
import com.lantania.data.model.series.BulkUnlockDiscountEntity
import com.lantania.data.model.series.NextEpisodeEntity
import com.lantania.data.model.series.SeriesEntity
import com.lantania.data.model.user.UserEntity
import com.lantania.extensions.jsonParser
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import org.threeten.bp.OffsetDateTime
import java.util.Date
import java.util.HashMap

internal class Converters {

    /**
     * A null column reads back as an empty list, so a null list written by fromUserList does not
     * come back as null.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun toUserList(s: String?): List<UserEntity> =
        s?.let { jsonParser().decodeFromString(it) } ?: listOf()

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromUserList(list: List<UserEntity>?): String? =
        list?.let { jsonParser().encodeToString(it) }

    /**
     * Both sides are non-null, so this pair only serves non-null OffsetDateTime fields; the stored
     * text is whatever toUTCString produces and mapToDateTime parses.
     */
    @TypeConverter
    fun toOffsetDateTime(raw: String): OffsetDateTime = raw.mapToDateTime()

    @TypeConverter
    fun fromOffsetDateTime(date: OffsetDateTime): String = date.toUTCString()

    /**
     * Unlike the user and string list readers, a null column stays null here.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun toTagItemList(s: String?): List<TagItemEntity>? =
        s?.let { jsonParser().decodeFromString(it) }

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromTagItemList(list: List<TagItemEntity>?): String? =
        list?.let { jsonParser().encodeToString(it) }

    /**
     * Stores the millisecond value from Date.time; fromTimeMillis rebuilds an equal Date, so a
     * Date built from 1000 is stored as 1000 and reads back equal.
     */
    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimeMillis(l: Long?): Date? = l?.let { Date(it) }

    /**
     * Follows the same null-to-empty-list rule as toUserList.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun toStringList(s: String?): List<String> = s?.let { jsonParser().decodeFromString(it) } ?: listOf()

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { jsonParser().encodeToString(it) }

    /**
     * Decodes into a nullable GenreEntity, so both a null column and a stored JSON null reach the
     * elvis and throw IllegalAccessException; there is no empty fallback.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    @Throws(IllegalAccessException::class)
    fun toGenre(s: String?): GenreEntity =
        s?.let { jsonParser().decodeFromString<GenreEntity?>(it) } ?: throw IllegalAccessException()

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromGenre(entity: GenreEntity?): String? = entity?.let { jsonParser().encodeToString(it) }

    @TypeConverter
    fun fromMap(map: Map<String, Long>?): String? =
        map?.let { jsonParser().encodeToString(it) }

    /**
     * A null column, or stored JSON null, falls back to a new empty HashMap rather than null.
     */
    @TypeConverter
    fun toMap(s: String?): Map<String, Long> =
        s?.let { jsonParser().decodeFromString<Map<String, Long>?>(it) } ?: HashMap()

    @TypeConverter
    fun fromImage(entity: ImageEntity?): String? =
        entity?.let { jsonParser().encodeToString(it) }

    /**
     * A null or blank column yields null without calling the decoder, so blank text is never
     * parsed as JSON.
     */
    @TypeConverter
    fun toImage(s: String?): ImageEntity? =
        s?.takeIf { it.isNotBlank() }?.let {
            jsonParser().decodeFromString(it)
        }

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromPagination(entity: PaginationEntity?): String? =
        entity?.let { jsonParser().encodeToString(it) }

    /**
     * Nullable reader: a null column stays null, which mirrors fromPagination's null output.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun toPagination(s: String?): PaginationEntity? =
        s?.let { jsonParser().decodeFromString(it) }

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromNextEpisode(entity: NextEpisodeEntity?): String? =
        entity?.let { jsonParser().encodeToString(it) }

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun toNextEpisode(s: String?): NextEpisodeEntity? =
        s?.let { jsonParser().decodeFromString(it) }

    /**
     * The parameter is non-null, unlike the other writers here, so this pair only suits non-null
     * list fields.
     */
    @TypeConverter
    fun fromJsonObjectList(value: List<JsonObject>): String =
        jsonParser().encodeToString(value)

    /**
     * A null column and a stored JSON null both become an empty list.
     */
    @TypeConverter
    fun toJsonObjectList(s: String?): List<JsonObject> =
        s?.let { jsonParser().decodeFromString<List<JsonObject>?>(it) } ?: emptyList()

    @TypeConverter
    fun fromBadgeList(list: List<BadgeApiData>?): String? =
        list?.let { jsonParser().encodeToString(it) }

    @TypeConverter
    fun toBadgeList(s: String?): List<BadgeApiData>? =
        s?.let { jsonParser().decodeFromString(it) }

    /**
     * Null is written as an empty string instead of SQL NULL; toSeries maps any blank text back to
     * null, so a null series survives the round trip.
     */
    @TypeConverter
    fun fromSeries(entity: SeriesEntity?): String =
        entity?.let { jsonParser().encodeToString(it) } ?: ""

    /**
     * Whitespace-only text is also treated as no series and returns null.
     */
    @TypeConverter
    fun toSeries(raw: String): SeriesEntity? =
        if (raw.isNotBlank()) jsonParser().decodeFromString(raw) else null

    /**
     * A null column reads as an empty list, not null.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun toSeriesList(s: String?): List<SeriesEntity> =
        s?.let { jsonParser().decodeFromString(it) } ?: listOf()

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromSeriesList(list: List<SeriesEntity>?): String? =
        list?.let { jsonParser().encodeToString(it) }

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromImageList(list: List<ImageEntity>?): String? =
        list?.let { jsonParser().encodeToString(it) }

    /**
     * A null column reads as an empty list, so a null list from fromImageList comes back empty.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun toImageList(s: String?): List<ImageEntity> =
        s?.let { jsonParser().decodeFromString(it) } ?: listOf()

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun fromBulkUnlockDiscount(entity: BulkUnlockDiscountEntity?): String? =
        entity?.let { jsonParser().encodeToString(it) }

    /**
     * A null column stays null, matching the null output of fromBulkUnlockDiscount.
     */
    @TypeConverter
    fun toBulkUnlockDiscount(s: String?): BulkUnlockDiscountEntity? =
        s?.let { jsonParser().decodeFromString(it) }
}
