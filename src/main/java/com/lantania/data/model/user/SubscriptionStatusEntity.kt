/*
 * Describes the user's subscription update state as decoded from JSON, with a snake_case alias
 * accepted for each field.
 */
package com.lantania.data.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * A missing series_ids or unmuted_series_ids decodes to an empty list, while has_updates and
 * unread_cnt have no default and are required.
 */
@Serializable
data class SubscriptionStatusEntity(
    @JsonNames("has_updates") val hasUpdates: Boolean,
    @JsonNames("unread_cnt") val unreadCnt: Int,
    @JsonNames("series_ids") val seriesIds: List<Long> = emptyList(),
    @JsonNames("unmuted_series_ids") val unmutedSeriesIds: List<Long> = emptyList()
)
