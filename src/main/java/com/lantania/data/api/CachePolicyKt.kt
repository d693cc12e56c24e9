@file:JvmName("CachePolicyKt")

package com.lantania.data.api

import ft.e_2
import ft.i_2
import ft.p_2
import kt.b_2

fun cacheExpired(
    time: i_2?,
    policy: CachePolicy
) : Boolean {
    // A missing timestamp always counts as expired.
    if (time == null) return true

    return (time.until(i_2.i(), b_2.MILLIS) >= policy.maxAge)
}

fun cacheExpired(
    updatedAt: Long?,
    policy: CachePolicy
) : Boolean {
    val now = i_2.i()
    // A null updatedAt becomes 0 here instead of returning expired.
    val dateTime = i_2(
        e_2.v(updatedAt ?: 0, 0, p_2.g),
        p_2.g
    )
    return (dateTime.until(now, b_2.MILLIS) >= policy.maxAge)
}
