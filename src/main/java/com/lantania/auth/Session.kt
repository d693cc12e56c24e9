/*
 * Pairs a user ID with its auth token as one comparable value.
 */
package com.lantania.auth

data class Session(
    val userId: Long,
    val authToken: String
)
