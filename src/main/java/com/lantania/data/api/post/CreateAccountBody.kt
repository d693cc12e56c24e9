/*
 * Account sign-up request body serialized to JSON, with snake_case keys for birth date and email
 * UUID.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because `emailUuid` defaults to null, callers may omit it.
 */
@Serializable
data class CreateAccountBody(
    val email: String,
    val password: String,
    @SerialName("birth_date")
    val birthDate: String,
    @SerialName("email_uuid")
    val emailUuid: String? = null,
)
