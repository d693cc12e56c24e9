/*
 * Holds one support reply decoded from JSON, reading both ids from snake_case keys.
 */
package com.lantania.data.model.inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivitySupportReplyEntity(@SerialName("creator_id") val creatorId: Long, @SerialName("message_id") val messageId: Long, val message: String)
