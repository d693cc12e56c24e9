/*
 * Holds an email and password that kotlinx.serialization encodes as one request body.
 */
package com.lantania.data.api.post

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailBody(
    val email: String,
    val password: String
)
