/*
 * Converts date strings to OffsetDateTime values, and OffsetDateTime values back to UTC text.
 */
package com.lantania.data.extensions

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A string of digits is read as epoch milliseconds in UTC; any other text must parse as an ISO
 * zoned date-time, or this throws.
 */
fun String.mapToDateTime(): OffsetDateTime =
    toLongOrNull()?.let {
        OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
    } ?: ZonedDateTime.parse(
      this,
      DateTimeFormatter.ISO_ZONED_DATE_TIME
    ).let {
        // Moves the result to the system zone's offset at the present moment.
        OffsetDateTime.of(it.toLocalDateTime(), it.offset)
            .withOffsetSameInstant(ZoneId.systemDefault().rules.getOffset(Instant.now()))
    }

fun OffsetDateTime.toUTCString(): String =
    withOffsetSameInstant(ZoneOffset.UTC).toString()
