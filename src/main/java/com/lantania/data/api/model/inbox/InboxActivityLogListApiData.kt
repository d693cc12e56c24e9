/*
 * Deserializes one page of inbox activity entries with pagination; if either key is absent, it
 * decodes to null.
 */
package com.lantania.data.api.model.inbox

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class InboxActivityLogListApiData(
    val activities: List<InboxActivityLogApiData>? = null,
    val pagination: LegacyPaginationApiData? = null
)
