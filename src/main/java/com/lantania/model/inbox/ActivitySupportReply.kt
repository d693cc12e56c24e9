/*
 * Serializable payload pairing a reply message with creator and message ids.
 */
package com.lantania.model.inbox

import kotlinx.serialization.Serializable

@Serializable
data class ActivitySupportReply(
    val creatorId: Long,
    val messageId: Long,
    val message: String
)
