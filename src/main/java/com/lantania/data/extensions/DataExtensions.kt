package com.lantania.data.extensions

import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

// Numeric strings are epoch milliseconds; anything else is parsed as an ISO zoned date-time
// and shifted to the system default offset.
internal fun String.mapToDateTime() : OffsetDateTime = this.toLongOrNull()?.let {
    // Epoch values keep the UTC offset; only parsed strings are shifted to the system offset.
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
} ?: run {
    // Uses the system offset in effect now, not at the parsed instant, so daylight-saving changes
    // are not applied.
    ZonedDateTime.parse(this)
        .toOffsetDateTime()
        .withOffsetSameInstant(ZoneId.systemDefault().rules.getOffset(Instant.now()))
}

internal fun OffsetDateTime.toUTCString() = this.withOffsetSameInstant(ZoneOffset.UTC).toString()
