/*
 * Cache lifetimes in milliseconds, from one hour (HIGH) to three days (LOWEST).
 */
package com.lantania.data.api

enum class CachePolicy(val maxAge: Long) {

    HIGH(60 * 60 * 1000),
    MEDIUM(6 * 60 * 60 * 1000),
    LOW(12 * 60 * 60 * 1000),
    LOWEST(3 * 24 * 60 * 60 * 1000)
}
