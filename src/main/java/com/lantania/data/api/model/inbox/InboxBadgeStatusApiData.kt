/*
 * Decodes three inbox badge flags: new message, new gift and new activity.
 */
package com.lantania.data.api.model.inbox

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Both snake_case and camelCase keys decode, but encoding writes camelCase; with no defaults, a
 * missing key makes decoding fail.
 */
@Serializable
data class InboxBadgeStatusApiData(
    @JsonNames("has_new_message")
    val hasNewMessage: Boolean,
    @JsonNames("has_new_gift")
    val hasNewGift: Boolean,
    @JsonNames("has_new_activity")
    val hasNewActivity: Boolean
)
