/*
 * Unannotated data holder pairing a user id with an auth token string.
 */
package com.lantania.data.db.entity

data class SessionEntity(
    val userId: Long,

    val authToken: String
)
