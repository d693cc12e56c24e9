/*
 * Summarizes subscription state; both series-id lists default to empty.
 */
package com.lantania.model.app

data class SubscriptionStatus(
    val hasUpdates: Boolean,
    val unreadCnt: Int,
    val seriesIds: List<Long> = emptyList(),
    val unmutedSeriesIds: List<Long> = emptyList()
)
