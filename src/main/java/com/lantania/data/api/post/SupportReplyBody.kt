/*
 * Serializable body holding one reply string, encoded under the key reply.
 */
package com.lantania.data.api.post

import kotlinx.serialization.Serializable

@Serializable
data class SupportReplyBody(
    val reply: String
)
