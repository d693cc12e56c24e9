/*
 * Decodes a subscription status from JSON; the snake_case keys are also accepted, and both series
 * id lists default to empty when their keys are absent.
 */
package com.lantania.data.api.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SubscriptionStatusApiData(
    @JsonNames("has_updates")
    val hasUpdates: Boolean,
    @JsonNames("unread_cnt")
    val unreadCnt: Int,
    @JsonNames("series_ids")
    val seriesIds: List<Long> = emptyList(),
    @JsonNames("unmuted_series_ids")
    val unmutedSeriesIds: List<Long> = emptyList(),
)
