/*
 * Wraps a single password field for kotlinx.serialization to encode as a request body.
 */
package com.lantania.data.api.post

import kotlinx.serialization.Serializable

@Serializable
data class VerifyPasswordBody(
    val password: String
)
