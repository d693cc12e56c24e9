/*
 * Serializable model of one support reply in the inbox.
 */
package com.lantania.data.api.model.inbox

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts creator_id and message_id or the camelCase names; encoding writes camelCase.
 */
@Serializable
data class ActivitySupportReplyApiData(
    @JsonNames("creator_id")
    val creatorId: Long,
    @JsonNames("message_id")
    val messageId: Long,
    val message: String
)
