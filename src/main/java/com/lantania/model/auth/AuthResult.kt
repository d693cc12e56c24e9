/*
 * Holds a sign-in outcome; every field has a default, allowing partial construction.
 */
package com.lantania.model.auth

data class AuthResult(
    val userId: Long = 0,
    val authToken: String? = null,
    val newbie: Boolean = false,
    val serverAuthCode: String? = null,
    val accessToken: String? = null,
    val providerId: String? = null
)
