package com.lantania.data.api.model.inbox

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Unread inbox count returned after marking a message read; a missing key decodes as 0.
 */
@Serializable
data class InboxUnreadCountApiData(
    @JsonNames("unread_cnt")
    val unreadCnt: Int = 0
)
