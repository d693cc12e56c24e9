/*
 * Serializable wrapper for one token, kept under its own property name, token.
 */
package com.lantania.data.api.post

import kotlinx.serialization.Serializable

@Serializable
data class PushTokenBody(
    val token: String,
)
