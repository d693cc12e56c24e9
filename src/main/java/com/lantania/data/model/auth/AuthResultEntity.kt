/*
 * Holds an auth response decoded from JSON, accepting the snake_case keys as alternatives to the
 * property names.
 */
package com.lantania.data.model.auth

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every field has a default, so missing keys decode as userId -1, newbie false and the rest null.
 */
@Serializable
data class AuthResultEntity(
    @JsonNames("user_id") val userId: Long = -1L,
    @JsonNames("auth_token") val authToken: String? = null,
    val newbie: Boolean = false,
    @JsonNames("server_auth_code") val serverAuthCode: String? = null,
    @JsonNames("access_token") val accessToken: String? = null,
    @JsonNames("provide_id") val providerId: String? = null
)
