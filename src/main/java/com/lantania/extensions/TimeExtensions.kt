/*
 * ThreeTenBP time helpers that give a zone's UTC offset in minutes, the signed milliseconds from
 * now to a local date-time, and the time left before a download expires.
 */
package com.lantania.extensions

import java.util.TimeZone
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalUnit

// Offset from UTC in minutes, including daylight saving time
inline fun TimeZone.offsetTime(): Long {
    return (rawOffset + dstSavings) / 60000L
}

fun LocalDateTime?.toElapsedTime(): Long {
    if (this == null) return 0L
    val target: ZonedDateTime = ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault()
    )
    val dateTime: ZonedDateTime = ZonedDateTime.of(toLocalDate(), toLocalTime(), ZoneId.systemDefault())
    // The result is positive for a future date-time and negative for a past one.
    return target.until(dateTime, ChronoUnit.MILLIS)
}

// Debug builds expire after 10 minutes instead of 30 days
inline fun LocalDateTime.untilDownloadExpiration(unit: TemporalUnit = ChronoUnit.MILLIS, isDebug: Boolean): Long {
    // Measured from now to this date-time plus the expiry period, so it turns negative once that
    // moment has passed.
    return LocalDateTime.now().until(
        if (isDebug) plus(10, ChronoUnit.MINUTES)
        else plusDays(30), unit)
}
