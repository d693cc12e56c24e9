/*
 * Sets cache lifetimes in milliseconds, with cacheExpired checks on a stored time.
 */
package com.lantania.data.cache

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

enum class CachePolicy(val maxAge: Long) {
    HIGH(3600000L),      // 1 hour
    MEDIUM(21600000L),   // 6 hours
    LOW(43200000L),      // 12 hours
    LOWEST(259200000L)   // 3 days
}

/**
 * Null means nothing was stored, so it counts as expired.
 */
inline fun OffsetDateTime?.cacheExpired(policy: CachePolicy): Boolean =
    this == null || until(OffsetDateTime.now(), ChronoUnit.MILLIS) >= policy.maxAge

/**
 * Reads the Long as epoch seconds in UTC. Null becomes epoch zero, which is decades older than any
 * maxAge and so always expired. For example, 7200 under HIGH is expired.
 */
inline fun Long?.cacheExpired(policy: CachePolicy): Boolean =
    OffsetDateTime.of(LocalDateTime.ofEpochSecond(this ?: 0, 0, ZoneOffset.UTC), ZoneOffset.UTC)
        .until(OffsetDateTime.now(), ChronoUnit.MILLIS) >= policy.maxAge
