/*
 * Wraps a list of inbox messages together with legacy pagination data.
 */
package com.lantania.data.api.model.inbox

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent.
 */
@Serializable
data class InboxMessageListApiData(
    val messages: List<InboxMessageApiData>? = null,
    val pagination: LegacyPaginationApiData? = null,
)
