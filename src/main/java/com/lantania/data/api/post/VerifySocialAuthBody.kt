/*
 * Serializes an optional server auth code and access token under snake_case keys.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so callers may supply either one alone.
 */
@Serializable
data class VerifySocialAuthBody(
    @SerialName("server_auth_code")
    val serverAuthCode: String? = null,
    @SerialName("access_token")
    val accessToken: String? = null
)
