/*
 * Request body for account changes, serialized with kotlinx serialization under the snake_case
 * keys in each SerialName. Every field defaults to null.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers can set only the fields a particular request needs.
 */
@Serializable
data class UserPrivateBody(
    @SerialName("current_password") val currentPassword: String? = null,
    @SerialName("verify_password") val verifyPassword: String? = null,
    @SerialName("new_uname") val newUname: String? = null,
    @SerialName("password") val password: String? = null,
    @SerialName("email") val email: String? = null
)
