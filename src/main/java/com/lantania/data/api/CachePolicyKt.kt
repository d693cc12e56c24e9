/*
 * Decides whether cached data is stale by measuring its age in milliseconds against a
 * CachePolicy's maxAge; an age exactly equal to maxAge already counts as expired.
 */
@file:JvmName("CachePolicyKt")

package com.lantania.data.api

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

fun cacheExpired(
    time: OffsetDateTime?,
    policy: CachePolicy
) : Boolean {
    // A missing timestamp is always treated as expired.
    if (time == null) return true

    return (time.until(OffsetDateTime.now(), ChronoUnit.MILLIS) >= policy.maxAge)
}

fun cacheExpired(
    updatedAt: Long?,
    policy: CachePolicy
) : Boolean {
    val now = OffsetDateTime.now()
    // updatedAt is read as epoch seconds in UTC; null becomes epoch 0, far older than any maxAge,
    // so it counts as expired.
    val dateTime = OffsetDateTime.of(
        LocalDateTime.ofEpochSecond(updatedAt ?: 0, 0, ZoneOffset.UTC),
        ZoneOffset.UTC
    )
    return (dateTime.until(now, ChronoUnit.MILLIS) >= policy.maxAge)
}
