/*
 * Serializable authentication result in which every field has a default, so a partial response
 * still decodes.
 */
package com.lantania.data.api.model.auth

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class AuthResultApiData(
    @JsonNames("user_id")
    val userId: Long = 0,
    @JsonNames("auth_token")
    val authToken: String? = null,
    val newbie: Boolean = false,
    @JsonNames("server_auth_code")
    val serverAuthCode: String? = null,
    @JsonNames("access_token")
    val accessToken: String? = null,
    @JsonNames("provide_id")
    val providerId: String? = null
)
