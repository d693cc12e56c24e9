/*
 * Social sign-up request body sent as JSON with snake_case keys.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field may be null, but only `emailUuid` has a default, so the other three must be passed
 * even when null.
 */
@Serializable
data class CreateAccountBySocialBody(
    @SerialName("server_auth_code")
    val serverAuthCode: String?,
    @SerialName("access_token")
    val accessToken: String?,
    @SerialName("birth_date")
    val birthDate: String?,
    @SerialName("email_uuid")
    val emailUuid: String? = null,
)
